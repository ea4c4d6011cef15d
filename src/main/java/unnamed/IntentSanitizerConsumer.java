/*
 * Passes a String to one of two static IntentSanitizer methods: index 0 uses the first, and every
 * other index uses the second. A non-String argument throws ClassCastException.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int index;

    public IntentSanitizerConsumer(int i) {
        this.index = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                IntentSanitizer.O((String) obj);
                return;
            default:
                IntentSanitizer.OO((String) obj);
                return;
        }
    }
}
