/*
 * On click, copies the referral code currently shown in the activity's text view to the system
 * clipboard and shows a success message containing that code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

/**
 * Listener for copying refer code to clipboard.
 */
public final class ReferCopyListener implements View.OnClickListener {

    public final CybelorReferActivity activity;

    public ReferCopyListener(CybelorReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The service name passed here must resolve to the clipboard service, or the cast to
        // ClipboardManager throws.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecryptor.decrypt("", ""));
        // The code is read from the displayed text at click time, so it always matches what the
        // user sees.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt("", ""), activity.tv_ref_code.getText().toString()));
        UiHelper.showSuccess(activity,
                StringDecryptor.decrypt("", "")
                    + activity.tv_ref_code.getText().toString(),
                StringDecryptor.decrypt("", ""));
    }
}
