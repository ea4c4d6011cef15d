/*
 * Receives the outcome of a profile request. A failure shows an error and hides the loading dialog
 * at once. A success wraps the action and JSON in a ResultTask that the fragment's timer runs one
 * second later.
 */
package unnamed;

public final class ResponseListener implements ApiClient.ResponseCallback {
    public final ProfileFragment profileFragment;

    public ResponseListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onFailure(String message) {
        UiHelper.showError(this.profileFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        UiHelper.showDialog(this.profileFragment.getContext(), "", false);
    }

    @Override
    public final void onSuccess(String action, String json) {
        ResultTask task = new ResultTask(this, json, action);
        // The pending task is stored on the fragment as profileCallback before it is scheduled.
        this.profileFragment.profileCallback = task;
        this.profileFragment._timer.schedule(task, 1000L);
    }
}
