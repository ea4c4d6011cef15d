/*
 * Draws a shape whose top edge has a curved bump centred at bezierX, drawing a shadow copy of the
 * same shape first. onMeasure builds eleven start points with a small raised bump, and
 * updateEndPoints builds eleven end points where the bump is wider and dips toward the bottom.
 * setProgress moves the y values of the bump points between those two sets, and onDraw traces the
 * current point set into paths. Progress runs from 0 to 2, with the two halves interpolating in
 * opposite directions, and reaching exactly 2 resets it to 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

public final class WaveView extends View {
    public float offsetY;
    public int shadowColor;
    public float progress;
    public Paint paint;
    /**
     * Points drawn when progress is non-zero; each draw at progress 0 replaces this array with a
     * copy of endPoints.
     */
    public PointF[] currentPoints;
    public float viewWidth;
    public float viewHeight;
    public float extendedBaseY;
    public float extendedCurveWidth;
    public Paint shadowPaint;
    public Path path;
    public Path shadowPath;
    public PointF[] startPoints;
    public PointF[] endPoints;
    public int color;
    /**
     * Horizontal centre of the bump in pixels; setting it only redraws, and the drawn points pick
     * up the new value when setProgress or updateEndPoints recomputes them.
     */
    public float bezierX;

    public WaveView(Context context) {
        super(context);
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getBezierX() {
        return this.bezierX;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    // 按当前进度在两个值之间插值，接近一段结束时刷新目标点
    public final float interpolate(float from, float to) {
        // Progress above 1 is folded back into the 0 to 1 range, so 1.5 gives a fraction of 0.5
        // for the second half.
        float fraction = this.progress;
        if (fraction > 1.0F) {
            fraction -= 1.0F;
        }

        // Near the end of either half, the end points are rebuilt from the current bezierX,
        // offsetY and view size.
        if (fraction >= 0.9F && fraction <= 1.0F) {
            updateEndPoints();
        }

        return AnimationMath.interpolate(to, from, fraction, from);
    }

    // 计算凸起完全展开时的目标点
    public final void updateEndPoints() {
        float offset = this.offsetY;
        // With extended width E, the baseline sits at extendedBaseY plus offsetY, with flat runs
        // out to bezierX ± E/2. Two cubic halves have control points at ± E/4 and reach down to
        // viewHeight minus offsetY at the centre. Points 8 to 10 close the shape along the right
        // edge and the bottom.
        endPoints[0] = new PointF(0.0F, extendedBaseY + offset);
        endPoints[1] = new PointF(bezierX - extendedCurveWidth / 2.0F, extendedBaseY + offset);
        endPoints[2] = new PointF(bezierX - extendedCurveWidth / 4.0F, extendedBaseY + offset);
        endPoints[3] = new PointF(bezierX - extendedCurveWidth / 4.0F, viewHeight - offset);
        endPoints[4] = new PointF(bezierX, viewHeight - offset);
        endPoints[5] = new PointF(extendedCurveWidth / 4.0F + bezierX, viewHeight - offset);
        endPoints[6] = new PointF(extendedCurveWidth / 4.0F + bezierX, extendedBaseY + offset);
        endPoints[7] = new PointF(extendedCurveWidth / 2.0F + bezierX, extendedBaseY + offset);
        endPoints[8] = new PointF(viewWidth, extendedBaseY + offset);
        endPoints[9] = new PointF(viewWidth, viewHeight);
        endPoints[10] = new PointF(0.0F, viewHeight);
    }

    @SuppressLint({"DrawAllocation"})
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        this.viewWidth = (float) MeasureSpec.getSize(widthSpec);
        this.viewHeight = (float) MeasureSpec.getSize(heightSpec);
        // Sizes are given in dp and converted for the screen: the resting bump is 72 dp wide and 8
        // dp high, and the extended one is 124 dp wide on a 16 dp baseline.
        float curveWidth = DensityUtils.dpToPxFloat(this.getContext(), 72);
        float baseOffset = DensityUtils.dpToPxFloat(this.getContext(), 8);
        this.extendedCurveWidth = DensityUtils.dpToPxFloat(this.getContext(), 124);
        this.extendedBaseY = DensityUtils.dpToPxFloat(this.getContext(), 16);
        float top = this.offsetY;
        PointF[] points = this.startPoints;
        // The sizes are still stored when startPoints is null, but the start shape is then left
        // unbuilt.
        if (points == null) {
            return;
        }
        // Example with bezierX 200 and 72 dp converting to 72 px: the x positions are 164, 182,
        // 182, 200, 218, 218 and 236. Points 3 to 5 sit at offsetY, 8 dp above the baseline, which
        // forms the raised bump.
        float baseY = baseOffset + top;
        points[0] = new PointF(0.0F, baseY);
        float half = curveWidth / 2.0F;
        startPoints[1] = new PointF(bezierX - half, baseY);
        float quarter = curveWidth / 4.0F;
        startPoints[2] = new PointF(bezierX - quarter, baseY);
        startPoints[3] = new PointF(bezierX - quarter, top);
        startPoints[4] = new PointF(bezierX, top);
        startPoints[5] = new PointF(bezierX + quarter, top);
        startPoints[6] = new PointF(bezierX + quarter, baseY);
        startPoints[7] = new PointF(bezierX + half, baseY);
        startPoints[8] = new PointF(viewWidth, baseY);
        startPoints[9] = new PointF(viewWidth, viewHeight);
        startPoints[10] = new PointF(0.0F, viewHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mainPath = this.path;
        if (mainPath != null) {
            mainPath.reset();
            // Nothing is drawn unless both path and shadowPaint are set; the shadow pass runs
            // before the main pass, so the main shape is drawn over it.
            if (this.shadowPaint != null) {
                this.shadowPath.reset();
                // At progress 0 the shape is drawn from freshly built end points, which also seeds
                // currentPoints for the later animation.
                if (this.progress == 0.0F) {
                    drawFromEndPoints(canvas, true);
                    drawFromEndPoints(canvas, false);
                    return;
                }
                drawFromCurrentPoints(canvas, true);
                drawFromCurrentPoints(canvas, false);
            }
        }
    }

    public final void drawFromEndPoints(Canvas canvas, boolean shadow) {
        Paint targetPaint = shadow ? this.shadowPaint : this.paint;
        Path targetPath = shadow ? this.shadowPath : this.path;
        updateEndPoints();
        if (targetPath != null) {
            PointF[] points = this.endPoints;
            if (points != null) {
                // The path has no moveTo, so it starts from the view origin. Points 1 to 4 and 4
                // to 7 are cubic curves, with points 2, 3 and 5, 6 as their control points.
                targetPath.lineTo(points[0].x, points[0].y);
                targetPath.lineTo(points[1].x, points[1].y);
                targetPath.cubicTo(points[2].x, points[2].y, points[3].x, points[3].y, points[4].x, points[4].y);
                targetPath.cubicTo(points[5].x, points[5].y, points[6].x, points[6].y, points[7].x, points[7].y);
                targetPath.lineTo(points[8].x, points[8].y);
                targetPath.lineTo(points[9].x, points[9].y);
                targetPath.lineTo(points[10].x, points[10].y);
                this.currentPoints = (PointF[]) this.endPoints.clone();
                canvas.drawPath(targetPath, targetPaint);
            }
        }
    }

    public final void drawFromCurrentPoints(Canvas canvas, boolean shadow) {
        Paint targetPaint = shadow ? this.shadowPaint : this.paint;
        Path targetPath = shadow ? this.shadowPath : this.path;
        PointF[] points = this.currentPoints;
        // currentPoints must already hold eleven points here; a draw at progress 0 fills it from
        // endPoints.
        targetPath.lineTo(points[0].x, points[0].y);
        targetPath.lineTo(points[1].x, points[1].y);
        targetPath.cubicTo(points[2].x, points[2].y, points[3].x, points[3].y, points[4].x, points[4].y);
        targetPath.cubicTo(points[5].x, points[5].y, points[6].x, points[6].y, points[7].x, points[7].y);
        targetPath.lineTo(points[8].x, points[8].y);
        targetPath.lineTo(points[9].x, points[9].y);
        targetPath.lineTo(points[10].x, points[10].y);
        canvas.drawPath(targetPath, targetPaint);
    }

    public final void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            PointF[] points = this.currentPoints;
            // Only the x values of points 1 to 7 and the y values of points 2 to 6 change; the
            // outer edge points keep their values.
            if (points != null) {
                float x = this.bezierX;
                float width = this.extendedCurveWidth;
                // The x values use the extended width, which is the same spacing updateEndPoints
                // uses.
                points[1].x = x - width / 2.0F;
                points[2].x = x - width / 4.0F;
                points[3].x = x - width / 4.0F;
                points[4].x = x;
                points[5].x = width / 4.0F + x;
                points[6].x = width / 4.0F + x;
                points[7].x = width / 2.0F + x;
                for (int i = 2; i <= 6; i++) {
                    // Up to 1 the y values interpolate between the end and start values in one
                    // argument order, and above 1 with the order swapped, so going from 0 to 2
                    // makes a round trip.
                    if (this.progress <= 1.0F) {
                        this.currentPoints[i].y = interpolate(this.endPoints[i].y, this.startPoints[i].y);
                    } else {
                        this.currentPoints[i].y = interpolate(this.startPoints[i].y, this.endPoints[i].y);
                    }
                }
                // 进度到 2 时归零
                if (this.progress == 2.0F) {
                    this.progress = 0.0F;
                }
                // Redraws only when currentPoints exists; otherwise the new progress is stored
                // without invalidating.
                this.invalidate();
            }
        }
    }

    public final void setColor(int color) {
        this.color = color;
        Paint mainPaint = this.paint;
        if (mainPaint != null) {
            mainPaint.setColor(color);
        }

        this.invalidate();
    }

    public final void setBezierX(float bezierX) {
        if (bezierX != this.bezierX) {
            this.bezierX = bezierX;
            this.invalidate();
        }
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        Paint targetPaint = this.shadowPaint;
        if (targetPaint != null) {
            // The shadow is a 4 dp blur centred under the shape, with no offset.
            targetPaint.setShadowLayer(DensityUtils.dpToPxFloat(this.getContext(), 4), 0.0F, 0.0F, this.shadowColor);
        }

        this.invalidate();
    }
}
