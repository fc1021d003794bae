/*
 * Brush that stamps filled rounded rectangles, tilted at -60 degrees, at single points rather than
 * stroking a path. The width multiplier scales both dimensions of each stamp. It reports two
 * layers, a fixed spacing of 3 and a default alpha of 200.
 */
package brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.vk.core.util.Screen;

public class DotBrush extends Brush {
    private final float spacing = 3f;
    private final float radius = Screen.c(3);
    private final float baseWidth = Screen.c(16);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DotBrush() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Canvas canvas, float x, float y) {
        // These are the half-extents of the stamp: its width is Screen.c(3) times the multiplier
        // and its height is baseWidth times the multiplier. A corner radius equal to the
        // half-width rounds the short ends fully. With width 2 the rect spans Screen.c(3)*2 by
        // Screen.c(16)*2.
        float radius = this.radius / 2f * getWidth();
        float halfSpacing = baseWidth / 2f * getWidth();
        bounds.left = x - radius;
        bounds.top = y - halfSpacing;
        bounds.right = x + radius;
        bounds.bottom = y + halfSpacing;
        // save and restore scope the rotation so it does not carry into later drawing on the
        // canvas.
        canvas.save();
        canvas.rotate(-60, x, y);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        canvas.restore();
    }

    @Override
    public Brush copy() {
        final DotBrush instance = new DotBrush();
        instance.paint.set(paint);
        instance.bounds.set(bounds);
        instance.setWidth(getWidth());
        return instance;
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {

    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public int getLayerCount() {
        return 2;
    }

    @Override
    public boolean isEraser() {
        return false;
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    protected int getDefaultAlpha() {
        return 200;
    }

    @Override
    public float getStrokeWidth() {
        return baseWidth * getWidth();
    }
}
