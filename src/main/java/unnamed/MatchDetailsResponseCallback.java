package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import org.json.JSONObject;

public final class MatchDetailsResponseCallback implements ApiClient.ResponseCallback {

    public final ActivityHolder owner;

    public MatchDetailsResponseCallback(ActivityHolder activityHolder) {
        this.owner = activityHolder;
    }

    @Override
    public final void onFailure(String str) {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.owner.activity;
        DialogHelper.showDialog(cybelorMatchDetailsActivity, "", false);
        DialogHelper.showError(cybelorMatchDetailsActivity, str, StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onSuccess(String str, String response) {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.owner.activity;
        DialogHelper.showDialog(cybelorMatchDetailsActivity, "", false);
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optString(StringDecryptor.decrypt("", "")).equals(StringDecryptor.decrypt("", ""))) {
                CybelorMatchDetailsActivity.showRoomDialog(cybelorMatchDetailsActivity, jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")), jSONObject.optString(StringDecryptor.decrypt("", "")));
            } else {
                DialogHelper.showError(cybelorMatchDetailsActivity, jSONObject.optString(StringDecryptor.decrypt("", "")), StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            DialogHelper.showError(cybelorMatchDetailsActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
