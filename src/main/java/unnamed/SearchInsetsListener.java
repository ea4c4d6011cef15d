/*
 * Receives window-inset callbacks from both the AndroidX and Material ViewUtils listener
 * interfaces and forwards each to a static SearchView method along with the SearchView it was
 * built for.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {

    public final SearchView searchView;

    public SearchInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The two overloads differ only in the relative padding argument and in which SearchView
        // method receives the call. Each returns that method's result as is.
        return SearchView.O0O(searchView, v, insets);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            View v,
            WindowInsetsCompat insets,
            ViewUtils.RelativePadding relativePadding
    ) {
        return SearchView.O0(searchView, v, insets, relativePadding);
    }
}
