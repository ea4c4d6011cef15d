/*
 * On an item long click, vibrates the host fragment's vibrator for 100 ms and returns true, which
 * marks the event as consumed so no ordinary item click follows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class VibrateOnLongClickListener implements AdapterView.OnItemLongClickListener {
    public final CategoryFragment host;

    public VibrateOnLongClickListener(CategoryFragment host) {
        this.host = host;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        host.vibrator.vibrate(100);
        return true;
    }
}
