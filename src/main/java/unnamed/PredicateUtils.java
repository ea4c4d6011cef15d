/*
 * Static helpers for androidx Predicate objects and simple object tests: negating a predicate,
 * combining two predicates, and checking for null or equality.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negatePredicate(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        // A null predicate fails here with NullPointerException rather than later when the negated
        // predicate is tested.
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // The first argument must be non-null or equals() throws; the second may be null.
        return obj.equals(obj2);
    }

    public static boolean testNegated(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object obj) {
        // Evaluation short-circuits: the second predicate is not tested when the first returns
        // false.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object obj) {
        // The second predicate is tested only when the first returns false.
        return predicate.test(obj) || predicate2.test(obj);
    }
}
