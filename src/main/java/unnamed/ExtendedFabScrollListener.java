/*
 * Shrinks an extended floating action button when the match details scroll view moves down, and
 * extends it when the view moves up. It does this by comparing each scroll position with the one
 * stored on the previous callback.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Starts at 0, so the first downward scroll shrinks an extended button.
     */
    public int lastScrollY;
    public final MatchDetailsCallback owner;
    public final ExtendedFloatingActionButton button;

    public ExtendedFabScrollListener(MatchDetailsCallback activityHolder, ExtendedFloatingActionButton button) {
        this.owner = activityHolder;
        this.button = button;
        this.lastScrollY = 0;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.button;
        if (extendedFloatingActionButton != null) {
            int scrollY = this.owner.activity.scrollView.getScrollY();
            // Equal positions change nothing. For example, 120 after 80 shrinks the button, and 60
            // after 120 extends it.
            if (scrollY > this.lastScrollY && extendedFloatingActionButton.isExtended()) {
                extendedFloatingActionButton.shrink();
            } else if (scrollY < this.lastScrollY && !extendedFloatingActionButton.isExtended()) {
                extendedFloatingActionButton.extend();
            }
            // Stored on every callback, even when the button state did not change.
            this.lastScrollY = scrollY;
        }
    }
}
