/*
 * Timer callback that handles a signup server response on the UI thread. The json is parsed into
 * responseMap. When a status field matches the success value, it stores values in prefs, logs into
 * OneSignal with a value from the response and opens EnoxMainActivity. Otherwise it shows the
 * server's message as an error. The activity's timerTask is cancelled at the end of every path.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.EnoxMainActivity;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.TimerTask;

public final class SignupTimerTask extends TimerTask {
    public final SignupCallback owner;
    public final String json;

    public SignupTimerTask(SignupCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so all work is posted to the UI thread.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final SignupCallback signup = SignupTimerTask.this.owner;
                final String json = SignupTimerTask.this.json;
                UiHelper.showDialog(signup.activity, "", false);
                try {
                    signup.activity.responseMap = new Gson().fromJson(json, new MapTypeToken().getType());
                    // A missing status key makes get return null and toString throw. That case
                    // falls to the catch, which shows the generic error.
                    if (signup.activity.responseMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                        signup.activity.prefs.putString(StringDecryptor.decrypt("", ""), signup.activity.responseMap.get(StringDecryptor.decrypt("", "")).toString());
                        signup.activity.prefs.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The password is read from the input field at this moment, not from the
                        // response.
                        signup.activity.prefs.putString(StringDecryptor.decrypt("", ""), signup.activity.password.getText().toString());
                        signup.activity.prefs.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        OneSignal.login(signup.activity.responseMap.get(StringDecryptor.decrypt("", "")).toString());
                        signup.activity.intent.setClass(signup.activity.getApplicationContext(), EnoxMainActivity.class);
                        signup.activity.startActivity(signup.activity.intent);
                        signup.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        UiHelper.showSuccess(signup.activity, signup.activity.responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                        // Finishing after startActivity removes the signup screen from the back
                        // stack.
                        signup.activity.finish();
                    } else {
                        UiHelper.showError(signup.activity, signup.activity.responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                    }
                } catch (Exception e) {
                    UiHelper.showError(signup.activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // Reached after success, a server error or a parse failure, since every branch
                // falls through. Cancelling stops any further scheduled runs of the activity's
                // timer task.
                signup.activity.timerTask.cancel();
            }
        });
    }
}
