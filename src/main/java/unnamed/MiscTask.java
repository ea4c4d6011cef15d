/*
 * Runs a deferred action on an untyped target according to a type code. In the shown code, only
 * type 2 acts: it treats the target as a SegmentedButton and reapplies its current selection.
 */
package unnamed;

import com.cybelor.ffkhelobd.widgets.SegmentedButton;

public final class MiscTask implements Runnable {
    public final int type;
    public final Object target;

    public MiscTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type other than 2 makes run() return without doing anything; for type 2, the target
        // must be a SegmentedButton or the cast throws.
        switch (this.type) {
            case 2:
                SegmentedButton segmentedButton = (SegmentedButton) this.target;
                segmentedButton.updateSelection(segmentedButton.selectedIndex, false);
                return;
        }
    }
}
