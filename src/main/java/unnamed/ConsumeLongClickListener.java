/*
 * Long-click handler for adapter items that returns true for every item, so each long click is
 * consumed and nothing else happens.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ConsumeLongClickListener implements AdapterView.OnItemLongClickListener {

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return true;
    }

}
