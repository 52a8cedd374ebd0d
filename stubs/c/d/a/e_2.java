// Stand-in for the colour-picker library (not served), under the name the app calls: a wheel of
// `density` rings of colour dots (white centre, hue around each ring); a touch picks the nearest.
package c.d.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class e_2 extends View {
    public enum a_2 { FLOWER, CIRCLE }

    public a_2 type = a_2.FLOWER;
    private int density = 8, selected = Color.WHITE;
    private float markX = -1, markY;
    private final ArrayList<g> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public e_2(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void a(g listener) {
        listeners.add(listener);
    }

    public void setSelectedColor(int color) {
        selected = color;
    }

    public int getSelectedColor() {
        return selected;
    }

    private int count(int ring) {
        return ring == 0 ? 1 : 6 * ring;
    }

    // Outer rings are more saturated, the outermost darker.
    private int color(int ring, int dot) {
        float t = ring / (density - 1f);
        return Color.HSVToColor(new float[]{360f * dot / count(ring), Math.min(1, 2 * t), Math.min(1, 1.6f - 1.2f * t)});
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / (2f * density - 1);
    }

    private float dotX(int ring, int dot) {
        return getWidth() / 2f + (float) (ring * step() * Math.cos(2 * Math.PI * dot / count(ring)));
    }

    private float dotY(int ring, int dot) {
        return getHeight() / 2f + (float) (ring * step() * Math.sin(2 * Math.PI * dot / count(ring)));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int size = h == 0 ? w : Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = step();
        for (int i = 0; i < density; i++) {
            for (int j = 0; j < count(i); j++) {
                paint.setColor(color(i, j));
                canvas.drawCircle(dotX(i, j), dotY(i, j), s * (type == a_2.FLOWER ? .2f + .2f * i / density : .4f), paint);
            }
        }
        if (markX >= 0) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(markX, markY, s * .45f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float s = step();
        if ((action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) || s <= 0) return true;
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / s)), n = count(ring);
        double angle = Math.atan2(dy, dx);
        int dot = (int) Math.round((angle < 0 ? angle + 2 * Math.PI : angle) * n / (2 * Math.PI)) % n;
        selected = color(ring, dot);
        markX = dotX(ring, dot);
        markY = dotY(ring, dot);
        for (g listener : listeners) {
            listener.a(selected);
        }
        invalidate();
        return true;
    }
}
