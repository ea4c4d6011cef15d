/*
 * Handles the reply to the OTP send request for the OTP activity. On success it hides
 * phoneInputLayout, shows otpBackgroundLayout, shows a success message, hides progress and
 * relabels the verify button. On failure it shows the error and hides progress.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorOtpActivity;

public final class OtpCallback implements ApiClient.ResponseCallback {
    public final CybelorOtpActivity activity;

    public OtpCallback(CybelorOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String apiEndpoint, String response) {
        final CybelorOtpActivity activity = this.activity;

        activity.phoneInputLayout.setVisibility(View.GONE);
        activity.otpBackgroundLayout.setVisibility(View.VISIBLE);

        UiHelper.showSuccess(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        activity.setProgressVisible(false);

        activity.verifyButton.setText(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onFailure(String error) {
        UiHelper.showError(activity, error, StringDecryptor.decrypt("", ""));
        activity.setProgressVisible(false);
    }
}
