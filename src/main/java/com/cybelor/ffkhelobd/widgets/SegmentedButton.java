/*
 * Segmented control: a rounded translucent background, an indicator view that slides behind the
 * segments, and a horizontal container that holds the segment views. selectSegment stores the
 * index, moves the indicator through updateSelection and then notifies the listener.
 * updateSelection reads the container's and segments' laid-out widths and positions, so the
 * indicator lands correctly only once layout has run.
 */
package com.cybelor.ffkhelobd.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SegmentedButton extends FrameLayout {

    public final View indicator;
    public final LinearLayout container;
    /**
     * When true, the indicator width is the container width divided by the segment count, e.g. 300
     * px over 3 segments gives 100 px and index 2 sits at 200; otherwise the segment's own width
     * and left edge are used.
     */
    public boolean equalWidth;
    public int selectedIndex;
    public Listener listener;

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x1A888888);
        background.setCornerRadius(dpToPx(12));
        setBackground(background);

        GradientDrawable selection = new GradientDrawable();
        selection.setColor(0x59888888);
        selection.setCornerRadius(dpToPx(12));
        indicator = new View(context);
        indicator.setBackground(selection);
        // The indicator starts at zero width and is sized in updateSelection; it is added before
        // the container so it draws underneath the segments.
        addView(indicator, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 12 dp at density 2.625
        // gives 31.5, which becomes 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void selectSegment(int index, boolean animate) {
        // The index is stored and the listener is told even when updateSelection returns early for
        // an index with no segment.
        selectedIndex = index;
        updateSelection(index, animate);
        if (listener != null) {
            listener.onSegmentClick(index);
        }
    }

    public final void updateSelection(int index, boolean animate) {
        View segment = container.getChildAt(index);
        // With no child at the index nothing moves and no segment's selected state changes.
        if (segment == null) {
            return;
        }
        int count = container.getChildCount();
        // A child exists here, so count is at least 1 and the division is safe.
        int width = equalWidth ? container.getWidth() / count : segment.getWidth();
        // Adding the container's left edge puts x in this FrameLayout's coordinates, where the
        // indicator sits at 0 before translation.
        float x = container.getLeft() + (equalWidth ? index * width : segment.getLeft());
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // Layout params are reassigned only when the width changes, so repeated selection of
        // equal-width segments avoids a new layout pass.
        if (params.width != width) {
            params.width = width;
            indicator.setLayoutParams(params);
        }
        if (animate) {
            indicator.animate().translationX(x).setDuration(200).start();
        } else {
            indicator.setTranslationX(x);
        }
        // The chosen segment gets full alpha and the selected state; every other segment is dimmed
        // to 0.6.
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            child.setSelected(i == index);
            child.setAlpha(i == index ? 1f : 0.6f);
        }
    }

    public final void setOnSegmentClickListener(Listener listener) {
        this.listener = listener;
    }

    public static class Segment {
        public final String text;
        public final int iconRes;

        public Segment(String text, int iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }
    }

    public enum SegmentType {
        ICON,
        TEXT,
        ICON_AND_TEXT
    }

    public interface Listener {
        void onSegmentClick(int index);
    }
}
