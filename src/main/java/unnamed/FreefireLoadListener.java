/*
 * Handles the outcome of a network request for CybelorFreefireActivity. Both outcomes first stop
 * the pull-to-refresh spinner. A failure switches the screen to an inline error state, while a
 * success hands the response body to a background thread.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

public final class FreefireLoadListener implements ApiClient.ResponseCallback {
    public final CybelorFreefireActivity activity;

    public FreefireLoadListener(CybelorFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String str) {
        this.activity.materialRefreshLayout.setRefreshing(false);
        this.activity.showLoading(false);
        // On failure an error message is shown, the match list is hidden, and the scroll area
        // holding the status text is made visible in its place.
        UiHelper.showError(this.activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.activity.matchRecycler.setVisibility(View.GONE);
        this.activity.statusText.setText(StringDecryptor.decrypt("", ""));
        this.activity.contentScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String str, String str2) {
        this.activity.materialRefreshLayout.setRefreshing(false);
        // The second string is passed to TaskRunnable2 with kind 0 on a new thread, so its
        // processing runs off the main thread.
        new Thread(new TaskRunnable2(0, this, str2)).start();
    }
}
