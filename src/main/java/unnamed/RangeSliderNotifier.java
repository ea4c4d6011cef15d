/*
 * Forwards a value change to a RangeSlider listener after casting the untyped source to
 * RangeSlider, so any other object throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderNotifier {
    public static void notifyValueChange(RangeSlider.OnChangeListener listener, @NonNull Object obj, float f, boolean z) {
        listener.onValueChange((RangeSlider) obj, f, z);
    }
}
