/*
 * Applies a loaded batch of matches to the list screen: it replaces or clears the activity's match
 * list, rebuilds the list adapter, shows an empty-state message when no matches remain, and posts
 * a follow-up progress runnable to the list. It changes views, so it must run on the main thread.
 * If any step throws, it shows an error and hides the loading indicator instead.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

import java.util.ArrayList;

public final class MatchListUpdater implements Runnable {
    public final FreefireLoadListener host;
    /**
     * When true, the current list is only cleared and items is ignored; when false, the activity's
     * list becomes the items reference itself.
     */
    public final boolean replaceItems;
    public final ArrayList items;
    public final String emptyMessage;

    public MatchListUpdater(FreefireLoadListener host, boolean replaceItems,
                            ArrayList items, String emptyMessage) {
        this.host = host;
        this.replaceItems = replaceItems;
        this.items = items;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public final void run() {
        ArrayList newItems = this.items;
        String message = this.emptyMessage;
        FreefireLoadListener listener = this.host;
        CybelorFreefireActivity activity = listener.activity;
        boolean clearOnly = this.replaceItems;
        try {
            if (!clearOnly) {
                activity.matches = newItems;
            } else {
                // Clearing empties the existing list object rather than creating a new one.
                activity.matches.clear();
            }
            // A layout manager is created only on the first run and reused after that.
            if (activity.matchRecycler.getLayoutManager() == null) {
                activity.matchRecycler.setLayoutManager(new LinearLayoutManager(activity));
            }
            activity.materialRefreshLayout.setVisibility(View.VISIBLE);
            activity.matchRecycler.setVisibility(View.VISIBLE);
            MatchCardAdapter oldAdapter = (MatchCardAdapter) activity.matchRecycler.getAdapter();
            // Each run builds a fresh adapter over the same list, so the old adapter is told to
            // cancel before it is dropped.
            if (oldAdapter != null) {
                oldAdapter.cancelRefresh();
            }

            String adapterArgument = StringDecryptor.decrypt("", "");

            MatchCardAdapter adapter = new MatchCardAdapter(activity.matches, adapterArgument);
            activity.matchRecycler.setAdapter(adapter);
            adapter.attachToRecyclerView(activity.matchRecycler);
            adapter.scheduleRefresh();

            if (activity.matches.isEmpty()) {
                activity.contentScroll.setVisibility(View.VISIBLE);

                String statusMessage = message;
                // An empty message from the caller falls back to a default text; a null message
                // throws and reaches the catch block.
                if (statusMessage.isEmpty()) {
                    statusMessage = StringDecryptor.decrypt("", "");
                }
                activity.statusText.setText(statusMessage);
            } else {
                activity.contentScroll.setVisibility(View.GONE);
            }

            // Code 0 is queued on the list's message queue, so it runs after this method returns,
            // on the main thread.
            activity.matchRecycler.post(new ProgressRunnable(listener, 0));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            String errorTitle = StringDecryptor.decrypt("", "");
            String errorMessage = StringDecryptor.decrypt("", "");
            UiHelper.showError(activity, errorTitle, errorMessage);
            activity.showLoading(false);
            return;
        }
    }
}
