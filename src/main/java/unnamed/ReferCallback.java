/*
 * Handles the referral API reply for the refer activity. On failure it shows an error and reveals
 * the error layout. On success it parses the JSON body into a map and checks a status entry. On a
 * match it fills total earnings, total referrals and an image loaded by Glide; otherwise it shows
 * the server's message as an error. Both paths stop the progress indicator and the refresh
 * spinner.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

import java.util.HashMap;

public final class ReferCallback implements ApiClient.ResponseCallback {
    
    public final CybelorReferActivity activity;

    public ReferCallback(CybelorReferActivity cybelorReferActivity) {
        this.activity = cybelorReferActivity;
    }

    @Override
    public final void onFailure(String str) {
        // The failure text passed in is not displayed; the error and message strings come from
        // StringDecryptor.decrypt.
        UiHelper.showError(this.activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.activity.ErrorLayout.setVisibility(View.VISIBLE);
        this.activity.ErrorMessage.setText(StringDecryptor.decrypt("", ""));
        this.activity.showProgress(false);
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onSuccess(String label, String response) {
        CybelorReferActivity cybelorReferActivity = this.activity;

        try {
            // The spinners stop before parsing, so they end even if the steps below throw.
            cybelorReferActivity.showProgress(false);
            cybelorReferActivity.refreshLayout.setRefreshing(false);
            cybelorReferActivity.extraParams.clear();
            // Input that is not a JSON object makes Gson throw, and empty input makes it return
            // null, so the get below throws; both cases land in the catch.
            cybelorReferActivity.extraParams = (HashMap) new Gson().fromJson(response, new HashMapTypeToken().getType());
            // A missing status key gives null, and the toString call then throws into the catch.
            if (cybelorReferActivity.extraParams.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                // Earnings text is a prefix joined with the stored value after one substring is
                // removed by replace; the referral count below is cleaned the same way.
                cybelorReferActivity.total_earn.setText(StringDecryptor.decrypt("", "").concat(cybelorReferActivity.extraParams.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), "")));
                cybelorReferActivity.total_refer.setText(cybelorReferActivity.extraParams.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                String imageUrl = cybelorReferActivity.extraParams.get(StringDecryptor.decrypt("", "")).toString();
                // The image is made transparent and the progress is shown before Glide starts its
                // asynchronous load; GlideRequestListener gets this callback and tag 1.
                cybelorReferActivity.progress.setVisibility(View.VISIBLE);
                cybelorReferActivity.imageview12.setAlpha(0.0f);
                Glide.with(cybelorReferActivity).load(imageUrl).listener(new GlideRequestListener(this, 1)).into(cybelorReferActivity.imageview12);
                return;
            }
            // Any other status value shows the map's message entry as an error.
            UiHelper.showError(cybelorReferActivity, cybelorReferActivity.extraParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
        } catch (Exception exception) {
            // Any exception in parsing or in the view updates shows a generic error; the spinners
            // were already stopped above.
            UiHelper.showError(cybelorReferActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
