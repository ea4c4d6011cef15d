/*
 * Handles a tap on the balance-transfer button of CybelorBalanceTransferActivity, reading and
 * writing that activity's public fields directly. When both the amount and UID fields hold text,
 * it opens a bottom-sheet confirmation that repeats the amount. Confirming sends the transfer
 * request through the activity's balanceRequest client, and the activity's requestCallback
 * receives the reply. Empty input shows an error instead of the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class BalanceTransferClickListener implements View.OnClickListener {
    /**
     * Owner of every view, client and callback the listener touches; the listener keeps no state
     * of its own.
     */
    public final CybelorBalanceTransferActivity activity;

    public BalanceTransferClickListener(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.vibrator.vibrate(50L);
        // Both fields must be non-empty; text made only of spaces still passes this check.
        if (!activity.amountInput.getText().toString().equals("") && !activity.uidInput.getText().toString().equals("")) {
            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View s = activity.getLayoutInflater().inflate(R.layout.bottom_dialog, null);
            dialog.setContentView(s);
            // Clears the sheet container's default background so the inflated layout's own styled
            // background is what shows.
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            LinearLayout sd = s.findViewById(R.id.bg);
            TextView c = s.findViewById(R.id.no);
            TextView r = s.findViewById(R.id.yes);
            TextView rp = s.findViewById(R.id.message);
            TextView rt = s.findViewById(R.id.title);
            activity.applyRippleStyle(sd, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 20.0, 0.0, StringDecryptor.decrypt("", ""));
            activity.applyRippleStyle(c, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 15.0, 0.0, StringDecryptor.decrypt("", ""));
            activity.applyRippleStyle(r, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 15.0, 0.0, StringDecryptor.decrypt("", ""));
            rt.setText(StringDecryptor.decrypt("", ""));
            // The typed amount is placed between two fixed strings, so the user confirms the exact
            // value that will be sent.
            rp.setText(StringDecryptor.decrypt("", "").concat(activity.amountInput.getText().toString().concat(StringDecryptor.decrypt("", ""))));
            c.setText(StringDecryptor.decrypt("", ""));
            r.setText(StringDecryptor.decrypt("", ""));
            r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vv) {
                    activity.vibrator.vibrate(60L);
                    activity.amountInput.getText().toString();
                    activity.uidInput.getText().toString();
                    activity.apiManager.putString(StringDecryptor.decrypt("", ""), "");
                    // A fresh map is made for each confirmation, holding the UID and the amount
                    // under their two keys.
                    activity.pendingParams = new HashMap<>();
                    activity.pendingParams.put(StringDecryptor.decrypt("", ""), activity.uidInput.getText().toString());
                    activity.pendingParams.put(StringDecryptor.decrypt("", ""), activity.amountInput.getText().toString());
                    ApiClient request = activity.balanceRequest;
                    // The map becomes the request's query parameters before sendRequest is called,
                    // so both values must already be in it.
                    request.queryParams = activity.pendingParams;
                    request.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getBalanceTransferEndpoint(), "", activity.requestCallback);
                    activity.pendingParams.clear();
                    // The progress indicator shows after the send call, and the dialog closes at
                    // once rather than waiting for the reply.
                    activity.showProgress(true);
                    dialog.dismiss();
                }
            });
            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.vibrator.vibrate(60L);
                    dialog.dismiss();
                }
            });
            // A back press or a tap outside also closes the sheet without sending anything.
            dialog.setCancelable(true);
            dialog.show();
        } else UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
