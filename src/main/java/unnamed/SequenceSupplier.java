/*
 * Adapts a Kotlin Sequence to a java.util.function.Supplier; each get() passes the stored sequence
 * to a StreamsKt routine and returns its result.
 */
package unnamed;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return StreamsKt.O(this.sequence);
    }
}
