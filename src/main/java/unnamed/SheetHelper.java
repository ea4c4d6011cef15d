/*
 * Holds a shared BottomSheetDialog and the SheetContext that describes a confirm sheet: its texts,
 * the Context used for system services, and the two runnables its buttons run. SheetContext can
 * also give a view a rounded solid background with a press ripple, and it gives haptic feedback on
 * devices that have a vibrator.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetHelper {

    public static BottomSheetDialog sheet;

    public static final class SheetContext {
        public Context context;
        public String yesText;
        public String title;
        public String message;
        public Runnable payload;
        public Runnable pendingAction;
        public String noText;

        /**
         * Both colour strings go through Color.parseColor, so a malformed string throws
         * IllegalArgumentException.
         */
        public static void applyRippleBackground(View view, String bgColor, String pressColor, int cornerRadiusDp, String strokeHex) {
            float density = view.getContext().getResources().getDisplayMetrics().density;

            GradientDrawable normal = new GradientDrawable();
            normal.setColor(Color.parseColor(bgColor));
            // The radius is given in dp: 12 at density 3.0 gives a 36-pixel corner.
            normal.setCornerRadius(cornerRadiusDp * density);

            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(pressColor));

            // With a null mask, the ripple is masked by the normal drawable, so it stays inside
            // the rounded shape.
            view.setBackground(new RippleDrawable(rippleColor, normal, null));
        }

        public final void vibrate(int duration) {
            try {
                Vibrator vibrator = (Vibrator) context.getSystemService(StringDecryptor.decrypt("", ""));

                if (vibrator == null || !vibrator.hasVibrator()) {
                    return;
                }

                // API 26 and later take a VibrationEffect; older devices use the duration-only
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(ColorUtils.createOneShotEffect(duration));
                } else {
                    vibrator.vibrate(duration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
