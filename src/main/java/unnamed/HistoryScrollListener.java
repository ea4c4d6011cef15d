/*
 * Infinite-scroll trigger for the history list. On each downward scroll it asks the activity for
 * the next page once the last visible row is within three rows of the end.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final CybelorHistoryActivity activity;

    public HistoryScrollListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A missing layout manager is ignored, and so is any scroll that is not downward (dy <=
        // 0).
        if (layoutManager == null || dy <= 0) return;
        int last = layoutManager.findLastVisibleItemPosition();
        int total = layoutManager.getItemCount();
        // Load the next page when scrolled near the end of the list
        if (!activity.loading && activity.firstPage && last >= total - 3) {
            // For example, with 20 items and last visible position 17, 17 >= 17 holds, so
            // pageNumber goes up by one before loadHistory runs; position 16 does not trigger.
            // Only activity.loading and activity.firstPage stop repeat triggers, and this class
            // reads them but never sets them.
            activity.pageNumber++;
            String current_status = activity.statusFilter.isEmpty() ? StringDecryptor.decrypt("", "") : activity.statusFilter;
            activity.loadHistory(current_status, activity.selectedFilter);
        }
    }
}
