/*
 * Checks the activity's login form and, when both fields are filled, sends a login request with
 * the email and password through the activity's session helper, passing the activity's presenter
 * as the last argument.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class LoginClickListener implements View.OnClickListener {

    public final CybelorLoginActivity activity;

    public LoginClickListener(CybelorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The checks run in order and return at the first empty field, so only one field gets an
        // error per click.
        if (activity.emailInput.getText().toString().equals("")) {
            activity.emailInput.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        if (activity.passwordInput.getText().toString().equals("")) {
            activity.passwordInput.setError(StringDecryptor.decrypt("", ""));
            return;

        }
        activity.appManager.putString(StringDecryptor.decrypt("", ""), "");
        UiHelper.showDialog(activity, StringDecryptor.decrypt("", ""), true);
        // A new map is built on each click and assigned to the session helper's queryParams before
        // sendRequest runs.
        activity.dataMap = new HashMap<>();

        activity.dataMap.put(StringDecryptor.decrypt("", ""), activity.emailInput.getText().toString());
        activity.dataMap.put(StringDecryptor.decrypt("", ""), activity.passwordInput.getText().toString());
        activity.sessionHelper.queryParams =  activity.dataMap;
        activity.sessionHelper.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getLoginEndpoint(), "", activity.loginPresenter);

        // This is the same map object that was assigned to queryParams above, since that
        // assignment stores the reference.
        activity.dataMap.clear();


    }
}
