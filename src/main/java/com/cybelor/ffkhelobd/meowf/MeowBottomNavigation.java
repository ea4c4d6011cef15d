package com.cybelor.ffkhelobd.meowf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.DensityUtils;

public class MeowBottomNavigation extends LinearLayout {

    public final ArrayList<OOOOO> models = new ArrayList<>();
    public final ArrayList<ImageView> cells = new ArrayList<>();
    public int selectedId = -1;
    public OO clickListener;
    public OOOOOO reselectListener;
    public O0 showListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtils.dpToPx(context, 56));
    }

    public final void O(OOOOO model) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        int padding = DensityUtils.dpToPx(getContext(), 10);
        icon.setPadding(padding, padding, padding, padding);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setImageResource(model.icon);
        icon.setAlpha(0.6f);
        int size = DensityUtils.dpToPx(getContext(), 44);
        cell.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        cell.setOnClickListener(new CellClickListener(model));
        addView(cell, new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(getContext(), 56), 1));
        models.add(model);
        cells.add(icon);
    }

    public final void OO(int id, boolean animate) {
        selectedId = id;
        for (int i = 0; i < models.size(); i++) {
            ImageView icon = cells.get(i);
            boolean selected = models.get(i).OO == id;
            float scale = selected ? 1.15f : 1f;
            icon.setSelected(selected);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(0x40FFFFFF);
                icon.setBackground(circle);
            } else {
                icon.setBackground(null);
            }
            if (animate) {
                icon.animate().scaleX(scale).scaleY(scale).alpha(selected ? 1f : 0.6f).setDuration(200).start();
            } else {
                icon.setScaleX(scale);
                icon.setScaleY(scale);
                icon.setAlpha(selected ? 1f : 0.6f);
            }
        }
        for (OOOOO model : models) {
            if (model.OO == id && clickListener != null) {
                clickListener.O(model);
            }
        }
    }

    public final void setOnClickMenuListener(OO listener) {
        clickListener = listener;
    }

    public final void setOnReselectListener(OOOOOO listener) {
        reselectListener = listener;
    }

    public final void setOnShowListener(O0 listener) {
        showListener = listener;
    }

    public final class CellClickListener implements View.OnClickListener {
        public final OOOOO model;

        public CellClickListener(OOOOO model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            OO(model.OO, true);
        }
    }

    public static class OOOOO {
        public final int OO;
        public final int icon;

        public OOOOO(int id, int icon) {
            this.OO = id;
            this.icon = icon;
        }
    }

    public interface OO {
        void O(OOOOO item);
    }

    public interface OOOOOO {
    }

    public interface O0 {
    }
}
