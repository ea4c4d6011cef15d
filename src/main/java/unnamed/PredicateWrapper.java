/*
 * Adapts a java.util.function.Predicate to the AndroidX Predicate by casting each tested item to
 * ClipData.Item, so an item of any other type throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {

    public final java.util.function.Predicate predicate;

    public PredicateWrapper(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object item) {
        return this.predicate.test((ClipData.Item) item);
    }

}
