/*
 * An androidx Predicate whose test depends on kind. Kind 0 checks the input for equality with
 * target as a ComponentName, 1 uses PredicateUtils.objectsEqual, 2 passes target as a Predicate to
 * PredicateUtils.testNegated, and any other kind matches the input Uri through a UriMatcher. and,
 * or and negate delegate to PredicateUtils with this predicate, whatever the kind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
    switch (kind){
            case 0->{
                return PredicateUtils.wrapPredicate(this);
            }
            case 1 ->{
                return PredicateUtils.wrapPredicate(this);
            }
            case 2->{
                return PredicateUtils.wrapPredicate(this);
            }
            default->{
                return PredicateUtils.wrapPredicate(this);
            }
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return switch (kind) {
            // A null input gives false; an input that is not a ComponentName throws
            // ClassCastException at the cast.
            case 0 -> ((ComponentName) target).equals((ComponentName) obj);

            case 1 -> PredicateUtils.objectsEqual(target, obj);

            case 2 -> PredicateUtils.testNegated((Predicate) target, obj);

            default -> UriMatcherCompat.O((UriMatcher) target, (Uri) obj);
        };
    }
}
