/*
 * Implements androidx Predicate for intent checks. test picks one of eleven static
 * IntentSanitizer.Builder checks by the kind set at construction, and any other kind passes the
 * object to PredicateUtils.isNull. and, or and negate also switch on kind, but within each method
 * every branch makes the same PredicateUtils call, so kind does not change their result. Each test
 * branch casts its argument to the type its check takes, so the object must match the kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {

    /**
     * Values 0 to 10 select a Builder check in test; any other value, negatives included, takes
     * the default branch.
     */
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate other){
        // All twelve branches return the same PredicateUtils.and(this, other) call; kind is read
        // but changes nothing here.
        switch (kind) {
            case 0:
                return PredicateUtils.and(this, other);
            case 1:
                return PredicateUtils.and(this, other);
            case 2:
                return PredicateUtils.and(this, other);
            case 3:
                return PredicateUtils.and(this, other);
            case 4:
                return PredicateUtils.and(this, other);
            case 5:
                return PredicateUtils.and(this, other);
            case 6:
                return PredicateUtils.and(this, other);
            case 7:
                return PredicateUtils.and(this, other);
            case 8:
                return PredicateUtils.and(this, other);
            case 9:
                return PredicateUtils.and(this, other);
            case 10:
                return PredicateUtils.and(this, other);
            default:
                return PredicateUtils.and(this, other);
        }
    }

    @Override
    public final Predicate or(Predicate other){
        // As in and, every branch returns PredicateUtils.or(this, other) whatever kind holds.
        switch (kind) {
            case 0:
                return PredicateUtils.or(this, other);
            case 1:
                return PredicateUtils.or(this, other);
            case 2:
                return PredicateUtils.or(this, other);
            case 3:
                return PredicateUtils.or(this, other);
            case 4:
                return PredicateUtils.or(this, other);
            case 5:
                return PredicateUtils.or(this, other);
            case 6:
                return PredicateUtils.or(this, other);
            case 7:
                return PredicateUtils.or(this, other);
            case 8:
                return PredicateUtils.or(this, other);
            case 9:
                return PredicateUtils.or(this, other);
            case 10:
                return PredicateUtils.or(this, other);
            default:
                return PredicateUtils.or(this, other);
        }
    }

    @Override
    public final Predicate negate(){
        // Every branch returns PredicateUtils.wrapPredicate(this), so the result is built the same
        // way for every kind.
        switch (kind) {
            case 0:
                return PredicateUtils.wrapPredicate(this);
            case 1:
                return PredicateUtils.wrapPredicate(this);
            case 2:
                return PredicateUtils.wrapPredicate(this);
            case 3:
                return PredicateUtils.wrapPredicate(this);
            case 4:
                return PredicateUtils.wrapPredicate(this);
            case 5:
                return PredicateUtils.wrapPredicate(this);
            case 6:
                return PredicateUtils.wrapPredicate(this);
            case 7:
                return PredicateUtils.wrapPredicate(this);
            case 8:
                return PredicateUtils.wrapPredicate(this);
            case 9:
                return PredicateUtils.wrapPredicate(this);
            case 10:
                return PredicateUtils.wrapPredicate(this);
            default:
                return PredicateUtils.wrapPredicate(this);
        }
    }

    @Override
    public final boolean test(Object object) {
        // Argument types by kind: ComponentName for 0 and 7, String for 2, 4, 5 and 6, Uri for 3
        // and 8, ClipData for 9, and any Object for 1 and 10; a non-null argument of another type
        // throws ClassCastException.
        switch (kind) {
        case 0:
            return IntentSanitizer.Builder.O0OO((ComponentName) object);
        case 1:
            return IntentSanitizer.Builder.O0O0(object);
        case 2:
            return IntentSanitizer.Builder.Ill((String) object);
        case 3:
            return IntentSanitizer.Builder.I((Uri) object);
        case 4:
            return IntentSanitizer.Builder.OO((String) object);
        case 5:
            return IntentSanitizer.Builder.O0O0O((String) object);
        case 6:
            return IntentSanitizer.Builder.OOOOOO((String) object);
        case 7:
            return IntentSanitizer.Builder.O((ComponentName) object);
        case 8:
            return IntentSanitizer.Builder.l((Uri) object);
        case 9:
            return IntentSanitizer.Builder.lII((ClipData) object);
        case 10:
            return IntentSanitizer.Builder.lI(object);
        default:
        // Reached for every kind outside 0 to 10.
        return PredicateUtils.isNull(object);
        }
    }

}
