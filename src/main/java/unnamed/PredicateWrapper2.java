/*
 * Implements androidx Predicate with one class for three cases chosen by kind. kind 0 evaluates
 * the two stored predicates through PredicateUtils.testOr, kind 1 through PredicateUtils.testAnd,
 * and kind 2, which only the Class constructor sets, passes the stored Class and predicate to
 * IntentSanitizer.Builder.OOOOO. and, or and negate build new predicates through PredicateUtils
 * with this instance as the receiver, whatever kind holds.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateWrapper2 implements Predicate {

    public final int kind;
    public final Object operand;
    public final Predicate predicate;

    /**
     * Used for kinds 0 and 1; the second predicate is kept in operand, and test casts it back to
     * Predicate for those kinds.
     */
    public PredicateWrapper2(Predicate predicate, Predicate predicate2, int i) {
        this.kind = i;
        this.predicate = predicate;
        this.operand = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // Every kind takes the same path here.
        switch (this.kind) {
            case 0:
                return PredicateUtils.wrapPredicate(this);
            case 1:
                return PredicateUtils.wrapPredicate(this);
            default:
                return PredicateUtils.wrapPredicate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return PredicateUtils.testOr(this.predicate, (Predicate) this.operand, obj);
            case 1:
                return PredicateUtils.testAnd(this.predicate, (Predicate) this.operand, obj);
            default:
                return IntentSanitizer.Builder.OOOOO((Class) this.operand, this.predicate, obj);
        }
    }

    /**
     * Sets kind 2, so test reaches the IntentSanitizer branch with operand as the Class.
     */
    public PredicateWrapper2(Class cls, Predicate predicate) {
        this.kind = 2;
        this.operand = cls;
        this.predicate = predicate;
    }
}
