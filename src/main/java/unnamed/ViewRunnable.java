/*
 * Runs one of two actions on a view, chosen by kind: kind 0 passes it to a static BottomAppBar
 * method, and any other kind asks FocusKeyboardHelper to show the keyboard for it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BottomAppBar.O(this.view);
                return;
            default:
                FocusKeyboardHelper.showKeyboardForView(this.view);
                return;
        }
    }
}
