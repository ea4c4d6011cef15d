/*
 * Handles a successful profile response after a delay. When the timer fires, the work moves to the
 * UI thread, the loading dialog is hidden, and the JSON is parsed into the fragment's cacheParams.
 * A decrypted status field picks the path. On a match, the nested data object is parsed into
 * extraParams, the profile is reloaded, and a success message and transaction dialog appear.
 * Otherwise the device vibrates and an error appears. The action string only chooses between two
 * variants of each path, and the task cancels itself at the end.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.TimerTask;

public final class ResultTask extends TimerTask {
    public final String action;
    public final ResponseListener owner;
    public final String json;

    public ResultTask(ResponseListener owner, String json, String action) {
        this.owner = owner;
        this.json = json;
        this.action = action;
    }

    @Override  // java.util.TimerTask
    public final void run() {
        ResponseListener listener = this.owner;
        // TimerTask runs on the timer's background thread, so the UI work is posted to the
        // activity's UI thread. If getActivity() returns null here, the call throws before
        // anything is posted.
        listener.profileFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String action = ResultTask.this.action;
                ResponseListener responseListener = ResultTask.this.owner;
                // The loading dialog is hidden before parsing starts, so it closes even when
                // parsing fails.
                UiHelper.showDialog(responseListener.profileFragment.getContext(), "", false);
                try {
                    // The previous map is emptied before being replaced, so any other holder of
                    // that map object sees it empty.
                    responseListener.profileFragment.cacheParams.clear();
                    responseListener.profileFragment.cacheParams = new Gson().fromJson(ResultTask.this.json, new MapTypeToken().getType());
                    // If the status key is missing, get() returns null and toString() throws.
                    // Control then goes to the catch block, which shows the generic error.
                    if(responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                        // The nested value arrives as a generic Gson object. Serializing it back
                        // to JSON and parsing it with the same MapTypeToken gives a map of the
                        // type extraParams holds.
                        String dataJson = new Gson().toJson(responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")));
                        responseListener.profileFragment.extraParams = new Gson().fromJson(dataJson, new MapTypeToken().getType());
                        // loadProfile is called only after extraParams has been replaced.
                        responseListener.profileFragment.loadProfile();
                        // The two branches differ in the fifth argument to showTransactionDialog,
                        // which is false here and true in the else branch, and in which decrypted
                        // strings they use.
                        if(action.equals(StringDecryptor.decrypt("", ""))) {
                            UiHelper.showSuccess(responseListener.profileFragment.getContext(), responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                            // Only the last argument has a fallback, a decrypted default used when
                            // its optional key is absent. Every other key read here must be
                            // present, or toString() throws and the catch shows the generic error.
                            responseListener.profileFragment.showTransactionDialog(responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), false, responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), (responseListener.profileFragment.extraParams.containsKey(StringDecryptor.decrypt("", "")) ? responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString() : StringDecryptor.decrypt("", "")));
                        }
                        else {
                            UiHelper.showSuccess(responseListener.profileFragment.getContext(), responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                            responseListener.profileFragment.showTransactionDialog(responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), true, responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString(), (responseListener.profileFragment.extraParams.containsKey(StringDecryptor.decrypt("", "")) ? responseListener.profileFragment.extraParams.get(StringDecryptor.decrypt("", "")).toString() : StringDecryptor.decrypt("", "")));
                        }
                    }
                    else {
                        // Failure status: vibrate for 200 ms, then show the message taken from the
                        // response.
                        responseListener.profileFragment.vibrator.vibrate(200L);
                        if(action.equals(StringDecryptor.decrypt("", ""))) {
                            UiHelper.showError(responseListener.profileFragment.getContext(), responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                        }
                        else {
                            UiHelper.showError(responseListener.profileFragment.getContext(), responseListener.profileFragment.cacheParams.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                        }
                    }
                }
                catch(Exception exception) {
                    // Any exception from parsing or display ends here with a generic error.
                    // Execution then continues to cancel().
                    UiHelper.showError(responseListener.profileFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // Marks this one-shot task as cancelled. The shared timer stays usable for tasks
                // scheduled later.
                ResultTask.this.cancel();
            }
        });
    }
}
