/*
 * Runs one of two UI actions on the profile edit activity, chosen by the integer given at
 * construction.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

/**
 * Runnable posted by CybelorProfileEditActivity.
 *
 * Action 0 shows the dialog followed by an error message;
 * any other action resets the submit button.
 */
public final class ProfileEditRunnable implements Runnable {

    public final int action;

    public final CybelorProfileEditActivity profileActivity;

    public ProfileEditRunnable(CybelorProfileEditActivity profileActivity, int action) {
        this.action = action;
        this.profileActivity = profileActivity;
    }

    @Override
    public void run() {
        // Only 0 selects the dialog-and-error path. Every other value, negatives included, resets
        // the submit button.
        switch (action) {
            case 0:
                showLoadingDialog();
                break;
            default:
                resetSubmitButton();
                break;
        }
    }

    private void resetSubmitButton() {
        CybelorProfileEditActivity.resetSubmitButton(profileActivity);
    }

    private void showLoadingDialog() {
        // Passes an empty message and false to the dialog helper, then shows the error.
        UiHelper.showDialog(profileActivity, "", false);
        UiHelper.showError(profileActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
