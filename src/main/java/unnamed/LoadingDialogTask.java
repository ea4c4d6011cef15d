/*
 * Runnable that shows, updates or hides one app-wide loading dialog kept in
 * UiHelper.loadingDialog. With show true, it builds a bottom-anchored dialog that cannot be
 * cancelled from the loading layout when none is showing; otherwise it only replaces the message
 * text. A newly shown dialog then slides up. With show false, it starts a slide-down animation
 * with a listener attached, or dismisses the dialog at once when the base view is missing. It
 * touches views and windows, so it needs the UI thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;

public final class LoadingDialogTask implements Runnable {
    /**
     * Only the constructor sets this, always to 1, and run treats every value the same way.
     */
    public final int mode;
    public final boolean show;
    /**
     * Holds the Context from the constructor, cast back in run.
     */
    public final Object contextOrProcessor;
    /**
     * Holds the message String from the constructor.
     */
    public final Object messageOrId;

    public LoadingDialogTask(Context context, String message, boolean show) {
        this.mode = 1;
        this.show = show;
        this.contextOrProcessor = context;
        this.messageOrId = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
            default:
                Context context = (Context) contextOrProcessor;
                String message = (String) messageOrId;
                if (show) {
                    // A new dialog is built when none exists or the stored one is hidden, so a
                    // hidden dialog is replaced rather than reused.
                    if (UiHelper.loadingDialog == null || !UiHelper.loadingDialog.isShowing()) {
                        UiHelper.loadingDialog = new Dialog(context);
                        UiHelper.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        Window window = UiHelper.loadingDialog.getWindow();
                        ComponentUtil.setWindowColor(window, Color.TRANSPARENT);
                        // Neither back presses nor outside taps close it; only a run with show
                        // false removes it.
                        UiHelper.loadingDialog.setCancelable(false);
                        UiHelper.loadingDialog.setCanceledOnTouchOutside(false);

                        // Inflated with a null parent, so the root's layout comes from the dialog
                        // once setContentView runs.
                        View root = LayoutInflater.from(context).inflate(R.layout.loading, null);
                        LinearLayout base = root.findViewById(R.id.linear_base);
                        TextView title = root.findViewById(R.id.text);
                        TextView message_text = root.findViewById(R.id.text2);

                        // The message goes only into the text view; text2 receives just a
                        // typeface.
                        title.setText(message);

                        // Any failure while loading the fonts is swallowed, leaving the default
                        // typefaces.
                        try {
                            message_text.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.NORMAL);
                            title.setTypeface(Typeface.createFromAsset(context.getAssets(), StringDecryptor.decrypt("", "")), Typeface.NORMAL);
                        } catch (Exception ignored) {
                        }

                        GradientDrawable shape = new GradientDrawable();
                        shape.setColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                        // The rounded background uses a corner radius of 30 px.
                        shape.setCornerRadius(30);
                        base.setBackground(shape);

                        UiHelper.loadingDialog.setContentView(root);
                        Window dialogWindow = UiHelper.loadingDialog.getWindow();
                        // getWindow can return null, and this guard then skips the gravity change.
                        if (dialogWindow != null) {
                            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                            layoutParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                            dialogWindow.setAttributes(layoutParams);
                        }
                    } else {
                        // Already showing: only the text is refreshed, so repeated show calls
                        // never stack dialogs.
                        TextView message_view = UiHelper.loadingDialog.findViewById(R.id.text);
                        if (message_view != null) message_view.setText(message);
                    }

                    // This is true only for a freshly built dialog, because the update branch runs
                    // only while one is showing.
                    if (!UiHelper.loadingDialog.isShowing()) {
                        try {
                            UiHelper.loadingDialog.show();
                            View base_layout = UiHelper.loadingDialog.findViewById(R.id.linear_base);
                            if (base_layout != null) {
                                Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_in);
                                // clearAnimation stops any running animation so the slide-up
                                // starts from its first frame.
                                base_layout.clearAnimation();
                                base_layout.startAnimation(slideUp);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    if (UiHelper.loadingDialog != null && UiHelper.loadingDialog.isShowing()) {
                        try {
                            View base_layout = UiHelper.loadingDialog.findViewById(R.id.linear_base);
                            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_out);
                            // On this path nothing here dismisses the dialog while the base view
                            // exists; closing is left to this listener once the slide-down ends.
                            slideDown.setAnimationListener(new DismissDialogOnAnimationEnd());

                            if (base_layout != null) {
                                base_layout.startAnimation(slideDown);
                            } else {
                                UiHelper.loadingDialog.dismiss();
                                UiHelper.loadingDialog = null;
                            }
                        } catch (Exception ignored) {
                            // On failure the reference is dropped without a dismiss call, so a
                            // later show builds a fresh dialog.
                            UiHelper.loadingDialog = null;
                        }
                    }
                }
                break;
        }
    }
}
