/*
 * Forwards every touch on the view to SearchView.O0O0 and returns its result as the consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * OnTouchListener that delegates touch handling to SearchView.
 */
public final class SearchTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return SearchView.O0O0(view, event);
    }
}
