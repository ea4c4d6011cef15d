/*
 * Ties one segment index to a SegmentedButton. A click selects that segment and passes true as the
 * second argument of selectSegment.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.widgets.SegmentedButton;

public final class SegmentedButtonClickListener implements View.OnClickListener {
    public final SegmentedButton button;
    public final int position;

    public SegmentedButtonClickListener(SegmentedButton button, int position) {
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        button.selectSegment(position, true);
    }
}
