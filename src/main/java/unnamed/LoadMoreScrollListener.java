/*
 * Pages the notice list: at the bottom of the list, with no load running and pages left, it
 * advances the page and loads it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final NoticeFragment owner;

    public LoadMoreScrollListener(NoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        NoticeFragment f = this.owner;
        // The page < lastPage check stops paging at the end, e.g. page 3 of 3 loads nothing more.
        if (!f.endReached && !recyclerView.canScrollVertically(1) && !f.loading && f.page < f.lastPage) {
            f.page++;
            f.loadNotices(false);
        }
    }
}
