/*
 * Handles the server configuration response that decides where MainActivity goes at startup. The
 * JSON is parsed into adminParams, and several values are copied into appPrefs. If a version key
 * is present and the server version is numerically higher than activity.version, the update screen
 * opens. Otherwise a status key chooses between verifySession and the maintenance screen. A parse
 * error or a missing required key shows an error dialog. onFailure does nothing, so a failed
 * request leaves the activity where it is.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.MainActivity;
import com.cybelor.ffkhelobd.activities.CybelorMaintanceActivity;
import com.cybelor.ffkhelobd.activities.CybelorUpdateActivity;

import java.util.HashMap;

public final class ConfigHandler implements ApiClient.ResponseCallback {
    public final MainActivity activity;

    public ConfigHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response) {
        MainActivity activity = this.activity;
        final Intent launchIntent = activity.launchIntent;
        try {
            // Parsing into a HashMap of Objects makes Gson return JSON numbers as Double, so
            // toString on a numeric value gives text such as "2.0".
            activity.adminParams = new Gson().fromJson(response, new HashMapTypeToken().getType());
            // These six keys are required. get returns null for an absent key, and calling
            // toString on it throws, which lands in the catch and shows the error dialog.
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            // These two keys are optional. When the server omits one, a decrypted default is
            // stored in its place.
            if (activity.adminParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            } else {
                activity.appPrefs.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            if (activity.adminParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.appPrefs.putString(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
            } else {
                activity.appPrefs.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            if (activity.adminParams.containsKey(StringDecryptor.decrypt("", ""))) {
                // Both versions are compared as doubles, not as dotted strings. For example, local
                // "1.5" against server "2" gives 1.5 < 2.0, which opens the update screen. Local
                // "1.10" against server "1.9" gives 1.1 < 1.9, which also opens it.
                if (Double.parseDouble(activity.version) < Double.parseDouble(activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString())) {
                    launchIntent.setClass(activity.getApplicationContext(), CybelorUpdateActivity.class);
                    launchIntent.putExtra(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
                    launchIntent.putExtra(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
                    launchIntent.putExtra(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
                    activity.startActivity(launchIntent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing after startActivity removes MainActivity from the back stack, so
                    // Back does not return to it.
                    activity.finish();
                } else {
                    // If the status key is missing, or the version key was missing above, no
                    // navigation happens and the activity stays as it is.
                    if (activity.adminParams.containsKey(StringDecryptor.decrypt("", ""))) {
                        if (activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString().equals(StringDecryptor.decrypt("", ""))) {
                            // Only an exact match of the status value continues to session
                            // verification. Any other value routes to the maintenance screen with
                            // a message extra.
                            activity.verifySession();
                        } else {
                            launchIntent.setClass(activity.getApplicationContext(), CybelorMaintanceActivity.class);
                            launchIntent.putExtra(StringDecryptor.decrypt("", ""), activity.adminParams.get((StringDecryptor.decrypt("", ""))).toString());
                            activity.startActivity(launchIntent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            activity.finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onFailure(String tag) {
        // No-op
    }
}
