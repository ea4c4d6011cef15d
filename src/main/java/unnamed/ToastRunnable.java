/*
 * Builds and shows a custom long toast from the custom_toast layout, with a header line and a
 * message line. Style 0 gives a dark green rounded background with a check-mark icon, and any
 * other style a dark red one with a close icon; apart from that, and the 0 or 1 passed on later,
 * the two branches do the same steps. Each sets both texts, tries two asset fonts, starts a
 * slide-up fade-in, adds a SlideDownTouchListener, shows the toast at the bottom centre, and after
 * 2000 ms posts a DelayedAnimationRunnable on the main looper for the toast view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybelor.ffkhelobd.R;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;
    public final String header;
    /**
     * 0 selects the green success look; any other value selects the red one.
     */
    public final int style;

    public ToastRunnable(Context ctx, int style, String text, String header) {
        this.style = style;
        this.context = ctx;
        this.text = text;
        this.header = header;
    }

    @Override
    public final void run() {
        // The style decides the colour, the icon and the flag passed to DelayedAnimationRunnable.
        if (style == 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, because the view is handed to the Toast through setView
            // rather than added to a layout.
            View toastView = inflater.inflate(R.layout.custom_toast, null);

            TextView toastText = toastView.findViewById(R.id.toast_text);
            LinearLayout bg = toastView.findViewById(R.id.bg);
            ImageView pic = toastView.findViewById(R.id.icon);
            TextView head = toastView.findViewById(R.id.header);

            GradientDrawable shape = new GradientDrawable();
            // A 30 px corner radius rounds the toast's background box.
            shape.setCornerRadius(30);
            shape.setColor(0xFF1B5E20);
            bg.setBackground(shape);

            pic.setImageResource(R.drawable.check_mark);
            toastText.setText(text);
            head.setText(header);

            try {
                // The message line is set in bold and the header in normal weight, each with a
                // font loaded from assets under a name from StringDecryptor.
                toastText.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.BOLD);
                head.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.NORMAL);
            } catch (Exception e) {
                // keep the default typeface if the font asset cannot be loaded
            }

            Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_in);
            toastView.startAnimation(anim);

            // The touch listener gets the same context and view, so a touch on the toast can start
            // its slide-down.
            toastView.setOnTouchListener(new SlideDownTouchListener(context, toastView));

            Toast toast = new Toast(context);
            // Shown at the bottom centre, 100 px above the bottom edge.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();

            final Handler autoCloseHandler = new Handler(Looper.getMainLooper());
            // Fires 2000 ms after show, before a long toast would time out, and passes 0 to match
            // the success style.
            autoCloseHandler.postDelayed(new DelayedAnimationRunnable(context, toastView, 0), 2000);
        }else{
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastView = inflater.inflate(R.layout.custom_toast, null);

            TextView toastText = toastView.findViewById(R.id.toast_text);
            LinearLayout bg = toastView.findViewById(R.id.bg);
            ImageView pic = toastView.findViewById(R.id.icon);
            TextView head = toastView.findViewById(R.id.header);

            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(30);
            // Dark red background instead of green; the rest of the layout setup matches the first
            // branch.
            shape.setColor(0xFFB71C1C);
            bg.setBackground(shape);

            pic.setImageResource(R.drawable.close);
            toastText.setText(text);
            head.setText(header);

            try {
                toastText.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.BOLD);
                head.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.NORMAL);
            } catch (Exception e) {
                // keep the default typeface if the font asset cannot be loaded
            }

            Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_in);
            toastView.startAnimation(anim);

            toastView.setOnTouchListener(new SlideDownTouchListener(context, toastView));

            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();

            final Handler autoCloseHandler = new Handler(Looper.getMainLooper());
            // Passes 1, matching the non-zero style, unlike the 0 used in the first branch.
            autoCloseHandler.postDelayed(new DelayedAnimationRunnable(context, toastView, 1), 2000);
        }
    }
}
