/*
 * Handles the results of requests made from the balance transfer screen, reading and replacing the
 * activity's public fields directly. Both outcomes first stop the progress indicator and the swipe
 * refresh. In onSuccess, a request type that matches one expected name is parsed into extraParams,
 * which drives the balance text and an image load through Glide. Any other request type is parsed
 * into pendingParams. When that response's status matches, the inputs are cleared and both history
 * and balance are reloaded.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;

/**
 * Callback for balance transfer request results.
 */
public final class BalanceTransferCallback implements ApiClient.ResponseCallback {

    /**
     * The screen whose views and maps this callback updates; it is read on every call and never
     * replaced.
     */
    public final CybelorBalanceTransferActivity activity;

    public BalanceTransferCallback(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String retMessage) {
        // Failure shows an error dialog, then hides loading state and reveals the error layout so
        // the user sees a message instead of stale content.
        UiHelper.showError(activity,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        activity.showProgress(false);
        activity.refreshLayout.setRefreshing(false);
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.errorMessageView.setText(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSuccess(String requestType, String retJson) {
        activity.showProgress(false);
        activity.refreshLayout.setRefreshing(false);

        // The request type picks the branch: only the matching name is treated as a balance
        // response, and every other type as a transfer response.
        if (requestType.equals(StringDecryptor.decrypt("", ""))) {
            try {
                activity.extraParams.clear();
                // The parsed map replaces extraParams outright, so the preceding clear() only
                // empties the map object that was held before.
                activity.extraParams = new Gson().fromJson(retJson, new HashMapTypeToken().getType());

                // A missing key makes get() return null and toString() throw; the catch below
                // turns that, or any parse or number error, into a generic error dialog.
                if (activity.extraParams.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    // The balance shown is a prefix followed by the sum of two numeric fields,
                    // e.g. 100 and 25.5 give the prefix followed by 125.5; a non-numeric field
                    // throws NumberFormatException into the catch.
                    activity.balanceText.setText(StringDecryptor.decrypt("", "") + (Double.parseDouble(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString()) + Double.parseDouble(activity.extraParams.get(StringDecryptor.decrypt("", "")).toString())));
                    String highestCountryUrl = activity.extraParams.get(StringDecryptor.decrypt("", "")).toString();
                    // The progress bar is shown and the avatar made fully transparent before the
                    // load starts; the request listener is built from this callback and the code
                    // 0.
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.avatarImage.setAlpha(0f);
                    Glide
                            .with(activity)
                            .load(highestCountryUrl)
                            .listener(new GlideRequestListener(this, 0))
                            .into(activity.avatarImage);
                } else {
                    UiHelper.showError(activity, activity.extraParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                }
            } catch (Exception e) {
                UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else {
            // This branch has no try block, so the parse and the status lookup run unguarded; the
            // new map replaces pendingParams in the same way as above.
            activity.pendingParams.clear();
            activity.pendingParams = new Gson().fromJson(retJson, new MapTypeToken().getType());
            // The 40 ms vibration happens before the status check, so it fires on both success and
            // rejection.
            activity.vibrator.vibrate(40);

            if (MessageFormatter.lookupString("", "", activity.pendingParams).equals(StringDecryptor.decrypt("", ""))) {
                UiHelper.showSuccess(activity,
                        MessageFormatter.lookupString("", "", activity.pendingParams),
                        StringDecryptor.decrypt("", ""));
                activity.uidInput.setText("");
                activity.amountInput.setText("");
                // Reloading history and then balance after success keeps both views in step with
                // the completed transfer.
                activity.loadTransferHistory();
                activity.loadBalance();
            } else {
                UiHelper.showError(activity, MessageFormatter.lookupString("", "", activity.pendingParams), StringDecryptor.decrypt("", ""));
            }
        }
    }
}
