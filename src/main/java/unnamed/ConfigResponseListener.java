/*
 * Handles the response to a configuration request made for MainActivity. The JSON object is parsed
 * into a map, and every entry is written as a string into the key-value database. Stored values
 * then decide the next screen. If the value saved under a decrypted key differs from the installed
 * version name, one activity starts in a fresh task. Otherwise a stored status is compared with
 * two decrypted values, and a match starts an activity the same way. Request failures are ignored.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.MainActivity;

import java.util.HashMap;
import java.util.Set;

public final class ConfigResponseListener implements ApiClient.ResponseCallback {
    public final MainActivity activity;

    public ConfigResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
    }

    @Override
    public final void onSuccess(String action, String json) {
        MainActivity activity = this.activity;
        try {
            // HashMapTypeToken gives Gson the HashMap<String, Object> target type. A malformed
            // body throws, which sends control to the outer catch before anything is written.
            HashMap config = (HashMap)new Gson().fromJson(json, new HashMapTypeToken().getType());
            KeyValueDatabase database = KeyValueDatabase.getInstance(activity);
            Set keys = config.keySet();
            for(Object keyObject: keys) {
                String key = (String)keyObject;
                // Values are stored through String.valueOf. Gson parses a JSON number 5 into an
                // Object slot as the Double 5.0, so "5.0" is saved, and a JSON null is saved as
                // the text "null".
                database.putString(key, String.valueOf(config.get(key)));
            }
            // Fallback version name, used when the package lookup below fails.
            String versionName = StringDecryptor.decrypt("", "");
            try {
                versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            }
            catch(PackageManager.NameNotFoundException exception) {
                exception.printStackTrace();
            }
            // The lookup defaults to the installed version name, so a missing key counts as a
            // match and this launch does not happen.
            if(!database.getString(StringDecryptor.decrypt("", ""), versionName).equals(versionName)) {
                Intent intent = new Intent();
                intent.setClassName(activity, StringDecryptor.decrypt("", ""));
                // NEW_TASK combined with CLEAR_TASK discards the current task, so MainActivity
                // does not stay on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            else {
                String status = database.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if(status.equals(StringDecryptor.decrypt("", "")) || status.equals(StringDecryptor.decrypt("", ""))) {
                    Intent intent = new Intent();
                    intent.setClassName(activity, StringDecryptor.decrypt("", ""));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }
}
