/*
 * A ListView that, when expanded, measures itself tall enough to show every row instead of being
 * capped by the height its parent offers; setExpanded stores the flag and requests a new layout.
 */
package com.cybelor.ffkhelobd.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandableListView extends ListView {

    public boolean expanded;

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Without requestLayout the change would wait until something else triggers a measure
        // pass.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The top two bits of a MeasureSpec hold the mode, so MAX_VALUE >> 2 is a very large
            // size that still fits; AT_MOST then lets the list size itself to all its rows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
