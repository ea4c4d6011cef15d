/*
 * Forwards touch events either to a DragStartHelper's own onTouch or to a static SearchView
 * helper, chosen by a code fixed at construction. The result is returned as whether the event was
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * Only 0 selects the drag helper; every other value treats the target as a SearchView, and a
     * target of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return ((DragStartHelper) this.target).onTouch(view, event);
            default:
                return SearchView.OOO((SearchView) this.target, view, event);
        }
    }
}
