/*
 * When a dialog is shown, sizes its window to the display width minus a 20 dp margin on each side
 * and makes the window background transparent. It then starts a combined fade-in and slide-up on
 * the content view and a separate fade-in on the background view. The tag only decides where the
 * context comes from: a ProfileFragment owner (0), the fragment of an AddMoneyClickListener (1),
 * or the owner fragment of a WithdrawDialogClickListener (any other tag). The three branches
 * otherwise run the same steps. If the dialog has no window yet, nothing is changed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cybelor.ffkhelobd.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    
    /**
     * Must agree with the class of owner, because each branch casts owner without checking.
     */
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final View contentView;
    /**
     * For tags other than 0 this view is cast to LinearLayout, so it must be one there.
     */
    public final View backgroundView;

    public DialogShowListener(Object obj, AlertDialog alertDialog, View view, View view2, int i) {
        this.type = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.contentView = view;
        this.backgroundView = view2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) owner;
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starting from a copy of the current attributes keeps every other window
                    // setting while width and height are overridden.
                    layoutParams.copyFrom(window.getAttributes());

                    // 20 dp converted to pixels and truncated, e.g. 40 px at density 2.0.
                    int applyDimension = (int) (profileFragment.getResources().getDisplayMetrics().density * 20.0f);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);
                    // setLayout replaces the MATCH_PARENT width with an explicit one: at density
                    // 2.0 on a 1080 px wide display, 1080 − 2 × 40 = 1000 px, leaving 40 px on
                    // each side.
                    window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() - (applyDimension * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A transparent window background means no color is drawn behind the content
                    // view's own shape.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    View view = contentView;
                    // View animations do not change the alpha property, so forcing it to 1 makes
                    // the view end fully visible once the animations finish.
                    view.setAlpha(1.0f);

                    // Passing true makes the children share the set's interpolator; fade_in and
                    // slide_up run together on the same view.
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(AnimationUtils.loadAnimation(profileFragment.getContext(), R.anim.fade_in));
                    animationSet.addAnimation(AnimationUtils.loadAnimation(profileFragment.getContext(), R.anim.slide_up));
                    view.startAnimation(animationSet);

                    // loadAnimation returns a new instance, so the background gets its own
                    // Animation rather than one already inside the set.
                    Animation animation = AnimationUtils.loadAnimation(profileFragment.getContext(), R.anim.fade_in);

                    backgroundView.startAnimation(animation);
                    return;
                }
                // Without a window the method returns, with no layout change and no animation.
                return;

            case 1:

                AddMoneyClickListener addMoneyClickListener = (AddMoneyClickListener) owner;
                LinearLayout linearLayout = (LinearLayout) backgroundView;
                // getContext() on this fragment returns null once it is detached, and the calls
                // below would then throw NullPointerException.
                Fragment fragment = addMoneyClickListener.fragment;
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(window2.getAttributes());
                    int applyDimension2 = (int) (fragment.getContext().getResources().getDisplayMetrics().density * 20.0f);
                    layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window2.setAttributes(layoutParams2);

                    window2.setLayout(window2.getWindowManager().getDefaultDisplay().getWidth() - (applyDimension2 * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View view2 = contentView;
                    view2.setAlpha(1.0f);
                    AnimationSet animationSet2 = new AnimationSet(true);
                    animationSet2.addAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_in));
                    animationSet2.addAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.slide_up));
                    view2.startAnimation(animationSet2);
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_in));
                    return;
                }
                return;

            default:
                // Every tag other than 0 and 1 ends up here, so owner must then be a
                // WithdrawDialogClickListener.
                WithdrawDialogClickListener withdrawDialogClickListener = (WithdrawDialogClickListener) owner;
                LinearLayout linearLayout2 = (LinearLayout) backgroundView;
                Fragment fragment2 = withdrawDialogClickListener.owner;
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(window3.getAttributes());
                    int applyDimension3 = (int) (fragment2.getContext().getResources().getDisplayMetrics().density * 20.0f);
                    layoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window3.setAttributes(layoutParams3);

                    window3.setLayout(window3.getWindowManager().getDefaultDisplay().getWidth() - (applyDimension3 * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
                    window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View view3 = contentView;
                    view3.setAlpha(1.0f);
                    AnimationSet animationSet3 = new AnimationSet(true);
                    animationSet3.addAnimation(AnimationUtils.loadAnimation(fragment2.getContext(), R.anim.fade_in));
                    animationSet3.addAnimation(AnimationUtils.loadAnimation(fragment2.getContext(), R.anim.slide_up));
                    view3.startAnimation(animationSet3);
                    linearLayout2.startAnimation(AnimationUtils.loadAnimation(fragment2.getContext(), R.anim.fade_in));
                    return;
                }
                return;
        }
    }
}
