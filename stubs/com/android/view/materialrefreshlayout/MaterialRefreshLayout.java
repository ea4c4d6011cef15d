// Stand-in for the MaterialRefreshLayout pull-to-refresh view (com.android.view.materialrefreshlayout),
// a library no package registry serves. Only the members the app calls; a pull is handled by
// androidx SwipeRefreshLayout and handed on to the app's OnRefreshListener.
package com.android.view.materialrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MaterialRefreshLayout extends SwipeRefreshLayout {

    public enum Direction { TOP }

    public interface OnRefreshListener {
        void onRefresh(Direction direction);
    }

    private Direction direction = Direction.TOP;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(direction));
    }

    // Callers pass a colour value, not a colour resource id.
    @Override
    public void setProgressBackgroundColor(int color) {
        setProgressBackgroundColorSchemeColor(color);
    }
}
