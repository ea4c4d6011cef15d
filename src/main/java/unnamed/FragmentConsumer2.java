/*
 * Forwards each event object to one of four static FragmentManager handlers, together with the
 * stored manager. The handler is chosen by a code fixed at construction.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer2 implements Consumer {
    public final FragmentManager fragmentManager;
    /**
     * Code 0 expects a Configuration, 1 an Integer and 2 a MultiWindowModeChangedInfo; any other
     * value expects a PictureInPictureModeChangedInfo. An object of the wrong type throws
     * ClassCastException.
     */
    public final int kind;

    public FragmentConsumer2(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentManager.OOOOO(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.O(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.OOOO(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.OOO(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
