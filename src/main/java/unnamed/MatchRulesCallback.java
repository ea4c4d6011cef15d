/*
 * Fills the match-details screen's rules text from the reply to a request. On success the JSON is
 * parsed into a map and kept on the activity as extraParams, and one entry's value decides which
 * entry's text is shown. A failed request shows a fixed text, and a failure while parsing shows an
 * error toast.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

/**
 * Callback for room details request results.
 */
public final class MatchRulesCallback implements ApiClient.ResponseCallback {

    public final CybelorMatchDetailsActivity activity;

    public MatchRulesCallback(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String retMessage) {
        activity.rulesText.setText(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSuccess(String requestType, String retJson) {
        try {
            // The parsed map is stored on the activity, so other code there can read it after this
            // returns.
            activity.extraParams = new Gson().fromJson(retJson, new MapTypeToken().getType());
            // A missing key makes get return null and toString throw; the catch turns that into an
            // error toast that includes the exception message.
            if (activity.extraParams.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                activity.rulesText.setText(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString());
            } else {
                activity.rulesText.setText(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString());
            }
        } catch (Exception e) {
            UiHelper.showError(activity, StringDecryptor.decrypt("", "") + e.getMessage(), StringDecryptor.decrypt("", ""));
        }
    }
}
