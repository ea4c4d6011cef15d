/*
 * Handles the reply to the password and address change request sent by ProfileEditActionListener.
 * Both outcomes first close the progress dialog and restore the logout button's state and label. A
 * reply that carries a true success flag saves the returned id and the typed password to the
 * session manager, shows a success toast and clears both fields. Any other reply that includes the
 * message key shows it as an error.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;
import com.onesignal.OneSignal;

import java.util.Map;

/**
 * Callback for profile edit — on success updates session and pushes OneSignal identity.
 */
public final class PasswordChangeCallback implements ApiClient.ResponseCallback {
    public final CybelorProfileEditActivity activity;

    public PasswordChangeCallback(CybelorProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String tag, String response) {
        UiHelper.showDialog(activity, "", false);
        // The button was disabled when the request was sent, so it is re-enabled here and again in
        // onFailure.
        activity.logoutButton.setEnabled(true);
        activity.logoutButton.setText(StringDecryptor.decrypt("", ""));

        try {
            java.util.Map<String, Object> data = new Gson().fromJson(response, new HashMapTypeToken().getType());

            // A null parse or a reply without this key ends here without any toast.
            if (data != null && data.containsKey(StringDecryptor.decrypt("", ""))) {
                if (data.containsKey(StringDecryptor.decrypt("", ""))
                        && (Boolean) data.get(StringDecryptor.decrypt("", ""))) {
                    if (data.containsKey(StringDecryptor.decrypt("", ""))) {
                        String userId = data.get(StringDecryptor.decrypt("", "")).toString();
                        activity.sessionManager.putString(StringDecryptor.decrypt("", ""), userId);
                        OneSignal.login(userId);
                    }
                    // The password is read from the field before the field is cleared below, so
                    // these steps must stay in this order.
                    activity.sessionManager.putString(
                            StringDecryptor.decrypt("", ""),
                            activity.passwordField.getText().toString()
                    );
                    UiHelper.showSuccess(activity, data.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                    activity.passwordField.setText("");
                    activity.addressField.setText("");
                } else {
                    UiHelper.showError(activity, data.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception ignored) {
            // Any exception, including malformed JSON, shows a fixed message rather than the
            // exception's text.
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onFailure(String error) {
        UiHelper.showDialog(activity, "", false);
        activity.logoutButton.setEnabled(true);
        activity.logoutButton.setText(StringDecryptor.decrypt("", ""));
        // The error text from the request is appended to a fixed prefix so the user sees why it
        // failed.
        UiHelper.showError(activity, StringDecryptor.decrypt("", "") + error, StringDecryptor.decrypt("", ""));
    }
}
