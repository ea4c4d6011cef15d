/*
 * Bottom bar that lays out one equal-width icon cell per Model in a horizontal row. add appends a
 * cell and keeps the model and its icon at the same index in two parallel lists. show highlights
 * the cell whose model id matches, scaling it up, making it fully opaque and drawing a translucent
 * circle behind it, then notifies the click listener. A tap on a cell goes through show with
 * animation, so taps and selection from code share one path.
 */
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

    /**
     * models and cells are parallel: index i of each belongs to the same item, and show depends on
     * that pairing.
     */
    public final ArrayList<Model> models = new ArrayList<>();
    public final ArrayList<ImageView> cells = new ArrayList<>();
    /**
     * Stays -1 until show is first called; afterwards it holds whatever id was passed, even one no
     * model has.
     */
    public int selectedId = -1;
    public ClickListener clickListener;
    public ReselectListener reselectListener;
    public ShowListener showListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtils.dpToPx(context, 56));
    }

    public final void add(Model model) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        int padding = DensityUtils.dpToPx(getContext(), 10);
        icon.setPadding(padding, padding, padding, padding);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setImageResource(model.icon);
        icon.setAlpha(0.6f);
        int size = DensityUtils.dpToPx(getContext(), 44);
        // The 44 dp icon, including its 10 dp padding, is centred inside a cell that is 56 dp
        // tall.
        cell.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        cell.setOnClickListener(new CellClickListener(model));
        // Width 0 with weight 1 splits the bar's width equally among all cells, e.g. four cells
        // each get a quarter.
        addView(cell, new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(getContext(), 56), 1));
        models.add(model);
        // The ImageView is stored rather than the FrameLayout because show styles the icon itself.
        cells.add(icon);
    }

    /**
     * Every cell is restyled, not only the old and new selection, so passing an id that no model
     * has clears every highlight; animate picks a 200 ms animation instead of an immediate change.
     */
    public final void show(int id, boolean animate) {
        selectedId = id;
        for (int i = 0; i < models.size(); i++) {
            ImageView icon = cells.get(i);
            boolean selected = models.get(i).id == id;
            float scale = selected ? 1.15f : 1f;
            icon.setSelected(selected);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                // An alpha byte of 0x40 makes the white circle about a quarter opaque.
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
        // Runs once for each model with the id, so duplicate ids fire the listener more than once;
        // it also fires when the current item is chosen again and when show is called from code.
        for (Model model : models) {
            if (model.id == id && clickListener != null) {
                clickListener.onClickItem(model);
            }
        }
    }

    public final void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public final void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    public final void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public final class CellClickListener implements View.OnClickListener {
        public final Model model;

        public CellClickListener(Model model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // Taps reach the click listener through show, not directly.
            show(model.id, true);
        }
    }

    public static class Model {
        public final int id;
        public final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ReselectListener {
    }

    public interface ShowListener {
    }
}
