/*
 * Forwards the clicked view and a stored SearchView to one of three static SearchView methods,
 * chosen by the kind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchView searchView;

    public final int kind;

    public SearchClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchView.O0OO(this.searchView, view);
                break;
            case 1:
                SearchView.OOOOOO(this.searchView, view);
                break;
            // Every kind other than 0 and 1 falls through to this call.
            default:
                SearchView.O(this.searchView, view);
                break;
        }
    }
}
