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
            activity.extraParams = new Gson().fromJson(response, new ResponseMapTypeToken().getType());
            if (activity.extraParams.get(StringLookup.lookup("", "")).toString().equals(StringLookup.lookup("", ""))) {
                long sum = (long) (Double.parseDouble(activity.extraParams.get(StringLookup.lookup("", "")).toString()) + Double.parseDouble(activity.extraParams.get(StringLookup.lookup("", "")).toString()));
                activity.balanceText.setText(StringLookup.lookup("", "") + sum);
            } else {
                String errorMessage = activity.extraParams.get(StringLookup.lookup("", "")).toString();
                UiHelper.showError(activity, errorMessage, StringLookup.lookup("", ""));
            }
        }  catch(Exception e){UiHelper.showError(activity,StringLookup.lookup("", ""),StringLookup.lookup("", ""));}
    }

    @Override
    public void onFailure(String error) {
    }
}
