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
        CybelorLoginActivity activity;
        activity = this.activity;

        final Intent intent = activity.intent;

        UiHelper.showDialog(activity, "", false);
        try{
            activity.extrasMap.clear();
            activity.extrasMap = new Gson().fromJson(response, new LoginMapTypeToken().getType());
            if (activity.extrasMap.get(StringLookup.lookup("", "")).toString().equals(StringLookup.lookup("", ""))) {
                activity.appManager.saveString(StringLookup.lookup("", ""), StringLookup.lookup("", ""));
                activity.appManager.saveString(StringLookup.lookup("", ""), activity.passwordInput.getText().toString());
                activity.appManager.saveString(StringLookup.lookup("", ""), activity.extrasMap.get(StringLookup.lookup("", "")).toString());
                activity.appManager.saveString(StringLookup.lookup("", ""), StringLookup.lookup("", ""));
                OneSignal.login(activity.extrasMap.get(StringLookup.lookup("", "")).toString());
                intent.setClass(activity.getApplicationContext(), EnoxMainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
            } else if (activity.extrasMap.containsKey(StringLookup.lookup("", "")) && StringLookup.lookup("", "").equals(activity.extrasMap.get(StringLookup.lookup("", "")).toString())) {
                try {
                    activity.runOnUiThread(new LoginFailureRunnable(this));
                } catch (Exception ignore) {
                    StringLookup.lookup("", "");
                    ignore.toString();
                }
                if (activity.vibrator != null)
                    activity.vibrator.vibrate(80);
            } else {
                String errorMessage = activity.extrasMap.containsKey(StringLookup.lookup("", ""))
                        ? activity.extrasMap.get(StringLookup.lookup("", "")).toString()
                        : StringLookup.lookup("", "");

                UiHelper.showError(activity, errorMessage, StringLookup.lookup("", ""));
            }
        }catch(Exception e){
            UiHelper.showError(activity, StringLookup.lookup("", ""), StringLookup.lookup("", ""));
        }
    }

    @Override
    public void onFailure(String error) {
        UiHelper.showError(activity, error, StringLookup.lookup("", ""));
        UiHelper.showDialog(activity, "", false);
    }
}
