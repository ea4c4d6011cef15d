/*
 * Signup request callback: on failure it calls UiHelper.showDialog with false and then shows the
 * error text; on success it schedules a SignupTimerTask holding the response to run one second
 * later on the activity's timer.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class SignupCallback implements ApiClient.ResponseCallback {

    public final CybelorSignupActivity activity;

    public SignupCallback(CybelorSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String error) {
        CybelorSignupActivity act = this.activity;
        UiHelper.showDialog(act, "", false);
        UiHelper.showError(act, error, StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onSuccess(String cycle, String response) {
        SignupTimerTask task = new SignupTimerTask(SignupCallback.this, response);
        CybelorSignupActivity act = this.activity;
        // The task is stored on the activity before it is scheduled.
        act.timerTask = task;
        act.timer.schedule(task, 1000L);
    }

}
