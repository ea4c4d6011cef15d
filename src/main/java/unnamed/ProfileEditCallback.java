/*
 * Handles the reply to the profile request. On success it parses the JSON into a map and fills the
 * activity's username, name and phone fields and its profile image. If the success flag is missing
 * or false, or the request fails, it shows an error instead. Both paths first call
 * UiHelper.showDialog with false.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

import java.util.Map;

public final class ProfileEditCallback implements ApiClient.ResponseCallback {
    public final CybelorProfileEditActivity activity;

    public ProfileEditCallback(CybelorProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String jsonString) {
        UiHelper.showDialog(activity, "", false);
        try {
            Gson gson = new Gson();
            Map<String, Object> data = gson.fromJson(jsonString, new HashMapTypeToken().getType());
            // The fields are filled only when the flag key is present and its value is Boolean
            // true; a missing key or false shows the error. A non-Boolean value throws
            // ClassCastException, which the catch only prints.
            if (data != null && data.containsKey(StringDecryptor.decrypt("", "")) && (Boolean) data.get(StringDecryptor.decrypt("", ""))) {
                activity.usernameField.setText(data.containsKey(StringDecryptor.decrypt("", "")) ? data.get(StringDecryptor.decrypt("", "")).toString() : "");
                activity.nameField.setText(data.containsKey(StringDecryptor.decrypt("", "")) ? data.get(StringDecryptor.decrypt("", "")).toString() : "");

                // A missing phone key gives an empty string. That case re-enables the field and
                // sets a hint; a stored phone locks the field against editing.
                String phone = data.containsKey(StringDecryptor.decrypt("", "")) ? data.get(StringDecryptor.decrypt("", "")).toString() : "";
                activity.phoneField.setText(phone);
                if (phone.isEmpty()) {
                    activity.phoneField.setEnabled(true);
                    activity.phoneField.setHint(StringDecryptor.decrypt("", ""));
                } else {
                    activity.phoneField.setEnabled(false);
                }

                // Glide fetches and circle-crops the image only when the URL key exists.
                if (data.containsKey(StringDecryptor.decrypt("", ""))) {
                    String url = data.get(StringDecryptor.decrypt("", "")).toString();
                    Glide.with(activity).load(url).circleCrop().into(activity.profileImage);
                }
            } else {
                UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        UiHelper.showDialog(activity, "", false);
        UiHelper.showError(activity, StringDecryptor.decrypt("", "") + errorMessage, StringDecryptor.decrypt("", ""));
    }
}
