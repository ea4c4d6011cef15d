/*
 * One click handler shared by several buttons on the profile edit screen, with mode choosing the
 * action. Mode 0 goes back, and mode 1 starts an intent for a result with request code 101. Mode 2
 * checks the username and saves username and phone on a background TaskRunnable thread. Any other
 * mode checks address and password and sends a change request through ApiClient, with the reply
 * going to PasswordChangeCallback. Both submitting paths disable their button and show a progress
 * dialog before the work starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

import java.util.HashMap;

public final class ProfileEditActionListener implements View.OnClickListener {

    /**
     * Fixed for the life of the listener; 0, 1 and 2 have their own cases and every other value
     * takes the default branch.
     */
    public final int mode;
    public final CybelorProfileEditActivity activity;

    public ProfileEditActionListener(CybelorProfileEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CybelorProfileEditActivity activity = this.activity;

        switch (this.mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }

            case 1: {
                Intent intent = new Intent(StringDecryptor.decrypt("", ""));
                intent.setType(StringDecryptor.decrypt("", ""));
                // The result comes back to the activity's result handling under request code 101.
                activity.startActivityForResult(intent, 101);
                break;
            }

            case 2: {
                // Both fields are trimmed, so a username of only spaces counts as empty.
                String username = activity.usernameField.getText().toString().trim();
                String phone = activity.phoneField.getText().toString().trim();

                if (username.isEmpty()) {
                    UiHelper.showError(activity,
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else {
                    // Disabling the button before starting the thread keeps a second tap from
                    // launching another save while one is running.
                    activity.submitButton.setEnabled(false);
                    activity.submitButton.setText(StringDecryptor.decrypt("", ""));

                    UiHelper.showDialog(activity, StringDecryptor.decrypt("", ""), true);

                    // The save runs on a new thread, keeping the UI thread free while it works.
                    new Thread(new TaskRunnable(activity, username, phone, 3)).start();
                }
                break;
            }

            default: {
                String password = activity.passwordField.getText().toString().trim();
                String address = activity.addressField.getText().toString().trim();

                // Address is checked first: fewer than 6 characters after trimming is rejected,
                // e.g. "abc12" with 5 fails before the password is looked at.
                if (address.length() < 6) {
                    UiHelper.showError(activity,
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (password.isEmpty()) {
                    UiHelper.showError(activity,
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else {
                    // PasswordChangeCallback re-enables this button and resets its label on both
                    // success and failure.
                    activity.logoutButton.setEnabled(false);
                    activity.logoutButton.setText(StringDecryptor.decrypt("", ""));

                    UiHelper.showDialog(activity, StringDecryptor.decrypt("", ""), true);

                    ApiClient sender = new ApiClient(activity);

                    // Four values are sent: a fixed entry, the user's token, the trimmed password
                    // and the trimmed address; they are set as the client's queryParams before
                    // sendRequest is called.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    params.put(
                            StringDecryptor.decrypt("", ""),
                            activity.userToken
                    );
                    params.put(
                            StringDecryptor.decrypt("", ""),
                            password
                    );
                    params.put(
                            StringDecryptor.decrypt("", ""),
                            address
                    );

                    sender.queryParams = params;

                    sender.sendRequest(
                            StringDecryptor.decrypt("", ""),
                            activity.profileApiUrl,
                            StringDecryptor.decrypt("", ""),
                            new PasswordChangeCallback(activity)
                    );
                }
                break;
            }
        }
    }
}
