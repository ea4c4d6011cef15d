/*
 * Shows a non-cancelable dialog on the login activity held by the LoginCallback. It sizes the
 * window, fills the reason and warning texts, then plays a scale-and-fade entrance. The close
 * button is wired to DialogDismissClickListener, which reverses that animation before dismissing.
 * As a Runnable it can be posted to the thread that owns the activity's views.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;

public final class BannedDialogRunnable implements Runnable {
    public final LoginCallback owner;

    public BannedDialogRunnable(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CybelorLoginActivity activity = this.owner.activity;
        View view = activity.getLayoutInflater().inflate(R.layout.banned, null);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        // Back presses and outside taps are ignored, so the close button is the only way out.
        dialog.setCancelable(false);
        
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog takes 90% of the screen width, e.g. a 1080 px wide display gives 972 px.
            int width = (int) (metrics.widthPixels * 0.9f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setDimAmount(0.65f);
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
        
        // Any of these lookups can return null if the layout lacks the id, which is why each use
        // below is null-checked.
        TextView text1 = (TextView) view.findViewById(R.id.tvReason);
        TextView text2 = (TextView) view.findViewById(R.id.tvWarning);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btnClose);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgBan);
        if (imageView != null) {
            activity._floatingAnimation(imageView);
        }
        
        String title = StringDecryptor.decrypt("", "");
        // Uses the extras value only when the key is present and its value non-null; otherwise the
        // fallback string is shown.
        String message = activity.extrasMap.containsKey(StringDecryptor.decrypt("", "")) && activity.extrasMap.get(StringDecryptor.decrypt("", "")) != null 
            ? MessageFormatter.lookupString("", "", activity.extrasMap) 
            : StringDecryptor.decrypt("", "");
        
        if (text1 != null) {
            // Each occurrence of the marker string is replaced with a line break before display.
            text1.setText(message.replace(StringDecryptor.decrypt("", ""), "\n"));
        }
        if (text2 != null) {
            text2.setText(title.replace(StringDecryptor.decrypt("", ""), "\n"));
        }
        
        // Starting at 80% scale and zero alpha lets the 300 ms animation grow the view to full
        // size and opacity.
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setAlpha(0.0f);
        view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(300L)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        dialog.show();
        // The close listener gets the same content view, so the exit animation runs on what the
        // entrance animated.
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new DialogDismissClickListener(view, dialog));
        }
    }
}
