/*
 * Handles a balance reply for the main activity. It replaces the activity's map with the parsed
 * JSON, and when the status field matches it adds two numeric fields and shows their sum in the
 * balance label. Otherwise it shows the reply's message.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.EnoxMainActivity;

public final class SumResponseCallback implements ApiClient.ResponseCallback {
    public final EnoxMainActivity activity;

    public SumResponseCallback(EnoxMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String apiEndpoint, String response) {
        final EnoxMainActivity activity = this.activity;

        try{
            activity.extraParams.clear();
            activity.extraParams = new Gson().fromJson(response, new MapTypeToken().getType());
            if (activity.extraParams.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                // Both fields are parsed as double and the long cast truncates the total toward
                // zero, so 10.5 + 4.75 = 15.25 is shown as 15.
                long sum = (long) (Double.parseDouble(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString()) + Double.parseDouble(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString()));
                activity.balanceLabel.setText(StringDecryptor.decrypt("", "") + sum);
            } else {
                String errorMessage = activity.extraParams.get(StringDecryptor.decrypt("", "")).toString();
                UiHelper.showError(activity, errorMessage, StringDecryptor.decrypt("", ""));
            }
        }  catch(Exception e){UiHelper.showError(activity,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));}
    }

    /**
     * Transport failures are ignored and leave the label unchanged.
     */
    @Override
    public void onFailure(String error) {
    }
}
