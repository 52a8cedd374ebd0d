package com.dorreto.writeonpictures.shayarionmyphoto.views.layers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A layer on the editor canvas: a full-canvas view that draws its bitmap through a matrix. While
 * in edit it draws a frame, a delete handle (top-left) and a scale/rotate handle (bottom-right).
 * Touches off the bitmap return false, so the views below get them.
 */
public class ImageLayerView extends View {

    public interface ImageLayerListener {
        /** The bitmap was touched: the layer wants to be the one in edit state. */
        void onPicked();
        /** The delete handle was touched. */
        void onDelete();
    }

    public final Matrix matrix = new Matrix();
    /** The layer's id, as given by its creator. */
    public final long layerId;
    public final int frameColor;
    public Bitmap bitmap;
    public boolean inEdit;
    public ImageLayerListener listener;
    private boolean fitted;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    // 0 none, 1 dragging, 2 scaling and rotating
    private int mode;
    private float lastX, lastY;

    /** frameColor colours the edit frame and the scale handle (-1 is white). */
    public ImageLayerView(Context context, int frameColor, long id) {
        super(context);
        this.frameColor = frameColor;
        this.layerId = id;
        radius = 12 * context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 6);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitted = false;
        fit();
        invalidate();
    }

    public void setOperationListener(ImageLayerListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Centres the bitmap and fits it into the view, once the view has a size. */
    private void fit() {
        int w = getWidth(), h = getHeight();
        if (fitted || bitmap == null || w == 0 || h == 0) return;
        int bw = bitmap.getWidth(), bh = bitmap.getHeight();
        // Shrinks into 80% of the view; a small bitmap grows to at most 40% of the width.
        float s = Math.min(Math.min(w * .8f / bw, h * .8f / bh), Math.max(1, w * .4f / bw));
        matrix.setScale(s, s);
        matrix.postTranslate((w - bw * s) / 2, (h - bh * s) / 2);
        fitted = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    /** The bitmap's corners and centre on the view: x0,y0 .. x3,y3 clockwise from top-left, then the centre. */
    private float[] points() {
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        float[] p = {0, 0, bw, 0, bw, bh, 0, bh, bw / 2, bh / 2};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        fit();
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) return;
        float[] p = points();
        paint.setColor(frameColor);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
        }
        canvas.drawCircle(p[4], p[5], radius, paint);
        paint.setColor(Color.RED);
        canvas.drawCircle(p[0], p[1], radius, paint);
    }

    private boolean near(float px, float py, float x, float y) {
        return Math.hypot(px - x, py - y) <= radius * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        fit();
        float x = event.getX(), y = event.getY();
        float[] p = points();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inEdit && near(p[0], p[1], x, y)) {
                    if (listener != null) listener.onDelete();
                    return true;
                }
                if (inEdit && near(p[4], p[5], x, y)) {
                    mode = 2;
                } else {
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    float[] q = {x, y};
                    inverse.mapPoints(q);
                    if (q[0] < 0 || q[1] < 0 || q[0] > bitmap.getWidth() || q[1] > bitmap.getHeight()) return false;
                    mode = 1;
                    if (listener != null) listener.onPicked();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    float cx = p[8], cy = p[9];
                    double before = Math.hypot(lastX - cx, lastY - cy);
                    if (before < 1) break;
                    float s = (float) (Math.hypot(x - cx, y - cy) / before);
                    matrix.postScale(s, s, cx, cy);
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                }
                invalidate();
                break;
            default:
                mode = 0;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
