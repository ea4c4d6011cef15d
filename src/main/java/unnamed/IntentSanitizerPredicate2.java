package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {
    public final String value;
    public final int kind;

    public IntentSanitizerPredicate2(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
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
            default:
                return PredicateUtils.wrapPredicate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.O0(this.value, (Uri) obj);
            case 1:
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.OOO(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.Il(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.OOOO(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.O0O(this.value, (Uri) obj);
        }
    }
}
