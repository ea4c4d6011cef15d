/*
 * Resends the OTP request on click through the activity's requestHelper, with otpHelper as the
 * response handler. It then shows the progress indicator.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorOtpActivity;

public final class OtpResendClickListener implements View.OnClickListener {
    public final CybelorOtpActivity activity;

    public OtpResendClickListener(CybelorOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CybelorOtpActivity self = this.activity;
        self.requestHelper.sendRequest(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "", self.otpHelper);
        self.setProgressVisible(true);
    }
}
