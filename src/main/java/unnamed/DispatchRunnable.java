/*
 * Runnable that makes a deferred call with one int argument, to either a
 * ResourcesCompat.FontCallback or a SideSheetBehavior depending on kind. The target is stored as
 * Object and cast inside run(). If kind is 0 it must be a FontCallback, and for any other kind a
 * SideSheetBehavior; otherwise run() throws ClassCastException.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DispatchRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResourcesCompat.FontCallback.OO(((ResourcesCompat.FontCallback)this.target), this.arg);
                return;
            default:
                SideSheetBehavior.OO(((SideSheetBehavior)this.target), this.arg);
                return;
        }
    }
}
