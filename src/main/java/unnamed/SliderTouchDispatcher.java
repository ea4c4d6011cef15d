/*
 * Forwards start- and stop-tracking touch events to a RangeSlider.OnSliderTouchListener, casting
 * the untyped source to RangeSlider. A source of any other type throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class SliderTouchDispatcher {

    public static void dispatchStartTrackingTouch(RangeSlider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStartTrackingTouch((RangeSlider) obj);
    }

    public static void dispatchStopTrackingTouch(RangeSlider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((RangeSlider) obj);
    }
}
