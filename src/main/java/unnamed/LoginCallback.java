/*
 * Handles the login reply for the login activity. On success it first calls showDialog with false,
 * then parses the JSON into the activity's map and branches on a status field. An accepted login
 * stores values through the activity's app manager, including the typed password, logs the user in
 * to OneSignal and moves to the main activity. A second status shows a banned dialog on the UI
 * thread and vibrates, and anything else shows the reply's message or a fallback.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.EnoxMainActivity;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.onesignal.OneSignal;

public final class LoginCallback implements ApiClient.ResponseCallback {
    public final CybelorLoginActivity activity;

    public LoginCallback(final CybelorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String apiEndpoint, final String response) {

        final Intent intent = activity.intent;

        UiHelper.showDialog(activity, "", false);
        try{
            // Because the map is cleared first, a parse failure below leaves it empty instead of
            // holding the previous reply.
            activity.extrasMap.clear();
            activity.extrasMap = new Gson().fromJson(response, new HashMapTypeToken().getType());
            if (activity.extrasMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                activity.appManager.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                activity.appManager.putString(StringDecryptor.decrypt("", ""), activity.passwordInput.getText().toString());
                activity.appManager.putString(StringDecryptor.decrypt("", ""), activity.extrasMap.get(StringDecryptor.decrypt("", "")).toString());
                activity.appManager.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                OneSignal.login(activity.extrasMap.get(StringDecryptor.decrypt("", "")).toString());
                // The activity's intent field is retargeted rather than rebuilt, so any extras
                // already on it are carried along.
                intent.setClass(activity.getApplicationContext(), EnoxMainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
            } else if (activity.extrasMap.containsKey(StringDecryptor.decrypt("", "")) && StringDecryptor.decrypt("", "").equals(activity.extrasMap.get(StringDecryptor.decrypt("", "")).toString())) {
                try {
                    activity.runOnUiThread(new BannedDialogRunnable(this));
                } catch (Exception ignore) {
                    StringDecryptor.decrypt("", "");
                    ignore.toString();
                }
                if (activity.vibrator != null)
                    activity.vibrator.vibrate(80);
            } else {
                String errorMessage = activity.extrasMap.containsKey(StringDecryptor.decrypt("", ""))
                        ? activity.extrasMap.get(StringDecryptor.decrypt("", "")).toString()
                        : StringDecryptor.decrypt("", "");

                UiHelper.showError(activity, errorMessage, StringDecryptor.decrypt("", ""));
            }
        }catch(Exception e){
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onFailure(String error) {
        // Shows the error text from ApiClient, then makes the same showDialog call that onSuccess
        // makes first.
        UiHelper.showError(activity, error, StringDecryptor.decrypt("", ""));
        UiHelper.showDialog(activity, "", false);
    }
}
