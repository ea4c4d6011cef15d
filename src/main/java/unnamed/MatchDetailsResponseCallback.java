/*
 * Handles the reply to a room-details request from the match details screen. Both outcomes first
 * make the same UiHelper.showDialog call with false. On a matching status, the room dialog is then
 * opened with four fields from the JSON body. Request failures, other status values and
 * unparseable bodies all end in an error shown through UiHelper.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import org.json.JSONObject;

public final class MatchDetailsResponseCallback implements ApiClient.ResponseCallback {

    public final MatchDetailsCallback owner;

    public MatchDetailsResponseCallback(MatchDetailsCallback activityHolder) {
        this.owner = activityHolder;
    }

    @Override
    public final void onFailure(String str) {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.owner.activity;
        UiHelper.showDialog(cybelorMatchDetailsActivity, "", false);
        // The failure text from the client is shown as the error message.
        UiHelper.showError(cybelorMatchDetailsActivity, str, StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onSuccess(String str, String response) {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.owner.activity;
        UiHelper.showDialog(cybelorMatchDetailsActivity, "", false);
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optString returns a default instead of throwing for a missing key, so only a body
            // that is not valid JSON reaches the catch.
            if (jSONObject.optString(StringDecryptor.decrypt("", "")).equals(StringDecryptor.decrypt("", ""))) {
                CybelorMatchDetailsActivity.showRoomDialog(cybelorMatchDetailsActivity, jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")));
            } else {
                // The server's message field is used as the error text.
                UiHelper.showError(cybelorMatchDetailsActivity, jSONObject.optString(StringDecryptor.decrypt("", "")), StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            UiHelper.showError(cybelorMatchDetailsActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
