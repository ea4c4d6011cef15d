/*
 * Implements the receive-content behaviour by handing every incoming ContentInfoCompat to a
 * ViewCompat helper and returning whatever that helper gives back.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentInfoReceiver implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.O(contentInfoCompat);
    }
}
