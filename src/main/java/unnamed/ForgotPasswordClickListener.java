/*
 * Shows a dialog that asks for an email and submits it as a password-reset request. Each click
 * builds the dialog from R.layout.forgot_pass, styles the confirm button and input background in
 * code, and focuses the field with the soft keyboard shown. Confirm rejects a blank entry.
 * Otherwise it puts the text into the activity's formParams and hands that map to the activity's
 * ApiClient, together with the reset-link URL from NativeConfig and the activity's listener. It
 * then clears the map, shows a status dialog and dismisses this one.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final CybelorActivity activity;

    public ForgotPasswordClickListener(CybelorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Dialog is built on every click, so no state from an earlier open carries over.
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.forgot_pass);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shapes show without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        TextView backBtn = dialog.findViewById(R.id.backBtnText);
        LinearLayout confirm = dialog.findViewById(R.id.confirm);
        LinearLayout infoBg = dialog.findViewById(R.id.infoBg);
        EditText emailInput = dialog.findViewById(R.id.Email);
        TextInputLayout emailLayout = dialog.findViewById(R.id.EmailBox);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-11730768, -11730768});
        // Density is truncated to an int before use. On a 2.75 density screen this gives 2, so the
        // corner radius becomes 26px instead of about 36px.
        float dpToPx = (int) this.activity.getResources().getDisplayMetrics().density;
        gradientDrawable.setCornerRadius(13.0f * dpToPx);
        confirm.setElevation(dpToPx * 2.0f);
        // The single empty state set matches every state, so one ripple color applies throughout.
        // With no mask, the ripple is bounded by the rounded gradient content.
        RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{1090519039}), gradientDrawable, null);
        confirm.setBackground(rippleDrawable);
        confirm.setClickable(true);
        GradientDrawable inputBackground = new GradientDrawable();
        // The same truncation applies here: at density 3 the radius is 24px and the stroke 6px.
        int dpToPx2 = (int) this.activity.getApplicationContext().getResources().getDisplayMetrics().density;
        inputBackground.setColor(-4987396);
        inputBackground.setCornerRadius(dpToPx2 * 8);
        inputBackground.setStroke(dpToPx2 * 2, -16537100);
        infoBg.setBackground(inputBackground);
        // Clearing these flags lets the dialog window take focus and input-method focus, so the
        // keyboard requested next can appear over it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        emailInput.setFocusableInTouchMode(true);
        emailInput.requestFocus();
        backBtn.setOnClickListener(new DialogDismissListener(dialog));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CybelorActivity activity = ForgotPasswordClickListener.this.activity;
                // A blank or whitespace-only entry sets the field error and returns, leaving the
                // dialog open. The text sent later is untrimmed.
                if (emailInput.getText().toString().trim().isEmpty()) {
                    emailLayout.setError(StringDecryptor.decrypt("", ""));
                    return;
                }
                emailLayout.setError(null);
                activity.pref.putString(StringDecryptor.decrypt("", ""), "");
                activity.formParams = new HashMap();
                activity.formParams.put(StringDecryptor.decrypt("", ""), emailInput.getText().toString());
                ApiClient apiClient = activity.loging_req;
                // queryParams receives the same map object. The clear() after sendRequest
                // therefore also empties what the client holds, so the client will see an empty
                // map if it reads the map after sendRequest returns.
                apiClient.queryParams = activity.formParams;
                apiClient.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getResetLinkEndpoint(), "", activity.getReq_request_listener);
                activity.formParams.clear();
                // This runs as soon as sendRequest returns. Handling of the reply goes through
                // getReq_request_listener.
                UiHelper.showDialog(activity, StringDecryptor.decrypt("", ""), true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
