package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Slider touch-listener dispatch. Delegates to the matching method on
 * {@link Slider.OnSliderTouchListener} (start or stop) with the provided
 * target.
 */
public final class SliderTouchDispatch {

    public static void dispatchStartTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object target) {
        onSliderTouchListener.onStartTrackingTouch((Slider) target);
    }

    public static void dispatchStopTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object target) {
        onSliderTouchListener.onStopTrackingTouch((Slider) target);
    }
}
