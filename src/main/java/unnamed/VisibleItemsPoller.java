/*
 * Once a second, refreshes the timers of the visible match cards and reposts itself on the
 * adapter's handler. It stops when the RecyclerView or layout manager is gone.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class VisibleItemsPoller implements Runnable {
    public final MatchCardAdapter tracker;

    public VisibleItemsPoller(MatchCardAdapter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // A null reference and a null result from get both count as no recycler.
        RecyclerView recycler = tracker.recyclerRef != null ? (RecyclerView) tracker.recyclerRef.get() : null;
        if (recycler == null || tracker.layoutManager == null) {
            // Clearing postPending and returning without a repost ends the polling loop.
            tracker.postPending = false;
            return;
        }

        // One timestamp is shared by every card in a pass, so all timers show the same instant.
        long now = System.currentTimeMillis();
        int first = tracker.layoutManager.findFirstVisibleItemPosition();
        int last  = tracker.layoutManager.findLastVisibleItemPosition();
        // With no laid-out items the positions are NO_POSITION; the refresh is skipped but polling
        // continues.
        if(first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION){
            tracker.handler.postDelayed(this, 1000);
            return;
        }

        // Only update visible items
        for (int i = first; i <= last; i++) {
            // Returns null for a position with no bound holder; the instanceof check skips nulls
            // and other holder types.
            RecyclerView.ViewHolder vh = recycler.findViewHolderForAdapterPosition(i);
            if (vh instanceof MatchCardAdapter.MatchViewHolder) {
                ((MatchCardAdapter.MatchViewHolder) vh).updateTimer(now);
            }
        }

        // Schedule next poll
        tracker.handler.postDelayed(this, 1000);
    }
}
