/*
 * Segment-click listener for the history screen. The clicked index selects a Segment from the list
 * passed as arg, its text becomes the activity's status filter, and the history is reset.
 */
package unnamed;

import android.content.Intent;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;
import com.cybelor.ffkhelobd.widgets.SegmentedButton;

import java.util.List;

public final class TaskCallbackGuard implements SegmentedButton.Listener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskCallbackGuard(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onSegmentClick(int index) {
        CybelorHistoryActivity activity = (CybelorHistoryActivity) this.owner;
        // owner and arg are cast without checks, so they must be a CybelorHistoryActivity and a
        // List of Segment. index must fall within that list, or get() throws
        // IndexOutOfBoundsException.
        activity.statusFilter = ((SegmentedButton.Segment) ((List) this.arg).get(index)).text;
        // The filter is set before resetHistory, so the reset uses the new status.
        activity.resetHistory();
    }
}
