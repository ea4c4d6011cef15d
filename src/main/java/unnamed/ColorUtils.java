/*
 * Static one-line wrappers over framework calls: a default-amplitude one-shot vibration, the sRGB
 * color space, a Configuration's color mode, and the first three components of a Color.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

public final class ColorUtils {

    public static VibrationEffect createOneShotEffect(long durationMs) {
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Index 2 is blue only when the Color uses an RGB model; in other models it is that model's
     * third component.
     */
    public static float getBlue(Color c) {
        return c.getComponent(2);
    }

    public static float getGreen(Color c) {
        return c.getComponent(1);
    }

    public static void setColorMode(Configuration conf, int mode) {
        conf.colorMode = mode;
    }

    public static float getRed(Color c) {
        return c.getComponent(0);
    }
}
