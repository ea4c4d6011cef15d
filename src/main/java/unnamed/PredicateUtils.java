package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negatePredicate(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        return obj == null ? new IntentSanitizerPredicate(11) : new PredicateAdapter(obj, 1);
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj.equals(obj2);
    }

    @SuppressLint("MissingNullability")
    public static Predicate wrapPredicate(Predicate predicate) {
        return new PredicateAdapter(predicate, 2);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new PredicateWrapper2(predicate, predicate2, 0);
    }

    public static boolean testNegated(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new PredicateWrapper2(predicate, predicate2, 1);
    }
}
