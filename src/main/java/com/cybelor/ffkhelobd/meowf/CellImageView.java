/*
 * Image view that builds its drawable from a resource id, either as a normal drawable or as a
 * VectorDrawableCompat, and can tint it with SRC_IN. Styled XML attributes supply the starting
 * values. After construction, each setter rebuilds the drawable, except setSize, which only
 * triggers a new layout. Measuring can keep the drawable's aspect ratio or force a square of the
 * configured size.
 */
package com.cybelor.ffkhelobd.meowf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import unnamed.AttrIdGroups;
import unnamed.DensityUtils;

public final class CellImageView extends AppCompatImageView {
    /**
     * A value of 0 means no tint was given.
     */
    public int color;
    public int resource;
    public int size;
    public boolean bitmap;
    public boolean keepAspect;
    /**
     * Stays false while the constructor runs the setters, so applyDrawable does nothing until
     * every attribute has been read.
     */
    public final boolean ready;
    public boolean showBorder;
    public boolean square = true;
    public boolean useColor = true;

    public CellImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default size is 24 dp in pixels, used when the XML gives no size attribute.
        size = DensityUtils.dpToPx(getContext(), 24);
        // The attribute indices below are positions in AttrIdGroups.attrIdsPrimary, so they must
        // follow the order of that array.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AttrIdGroups.attrIdsPrimary, 0, 0);
        try {
            setBitmap(a.getBoolean(5, bitmap));
            setUseColor(a.getBoolean(8, useColor));
            setResource(a.getResourceId(6, resource));
            setColor(a.getColor(2, color));
            setSize(a.getDimensionPixelSize(7, size));

            showBorder = a.getBoolean(0, showBorder);
            square = a.getBoolean(1, square);
            keepAspect = a.getBoolean(3, keepAspect);
        } finally {
            // Runs in finally, so the TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
        ready = true;
        // This is the first call that can set an image, because each setter above ran while ready
        // was false.
        applyDrawable();
    }

    public final void applyDrawable() {
        // A resource id of 0 means there is no image, and the current drawable is left unchanged.
        if(ready && resource != 0) {
            if(bitmap) {
                try {
                    Drawable drawable = null;
                    if(color == 0) {
                        // With no color set, the drawable is used as loaded and is not mutated.
                        drawable = ContextCompat.getDrawable(getContext(), resource);
                    } else if(getContext() != null) {
                        drawable = ContextCompat.getDrawable(getContext(), resource);
                        // Mutating first means the color filter changes only this copy and not the
                        // drawable state shared with other users of the same resource.
                        drawable.mutate();
                        // -2 leaves the drawable untinted
                        if(color != -2) drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                    setImageDrawable(drawable);
                } catch(Exception e) {
                    // On an exception the error is printed and the previous image stays in place.
                    e.printStackTrace();
                }
            } else if(!useColor || color != 0) {
                int tint = useColor ? color : -2;
                try {
                    Drawable drawable = null;
                    if(getContext() != null) {
                        VectorDrawableCompat vector = VectorDrawableCompat.create(getContext().getResources(), resource, null);
                        drawable = vector;
                        vector.mutate();
                        if(tint != -2) vector.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                    }

                    setImageDrawable(drawable);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final int getColor() {
        return color;
    }

    public final int getResource() {
        return resource;
    }

    public final int getSize() {
        return size;
    }

    public final boolean getUseColor() {
        return useColor;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(keepAspect) {
            Drawable drawable = getDrawable();
            if(drawable != null) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // The height follows the drawable's shape. For example, a width of 300 with an
                // intrinsic size of 100 x 50 gives ceil(300 * 50 / 100) = 150.
                int height = (int)Math.ceil((float)width * (float)drawable.getIntrinsicHeight() / (float)drawable.getIntrinsicWidth());
                setMeasuredDimension(width, height);
            } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if(!bitmap && square) {
            // Vector icons in square mode ignore the parent's spec and measure exactly size by
            // size pixels.
            int size = MeasureSpec.makeMeasureSpec(this.size, MeasureSpec.EXACTLY);
            super.onMeasure(size, size);
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setBitmap(boolean bitmap) {
        this.bitmap = bitmap;
        applyDrawable();
    }

    public final void setColor(int color) {
        this.color = color;
        applyDrawable();
    }

    public final void setResource(int resource) {
        this.resource = resource;
        applyDrawable();
    }

    public final void setSize(int size) {
        this.size = size;
        // Size only affects measuring, so this asks for a new layout instead of rebuilding the
        // drawable.
        requestLayout();
    }

    public final void setUseColor(boolean useColor) {
        this.useColor = useColor;
        applyDrawable();
    }
}
