/*
 * Plain solid brush that strokes a path with a single round-capped, round-joined paint in the set
 * color. It has one layer and no spacing, and draws at baseWidth times the width multiplier.
 */
package brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.vk.core.util.Screen;

public class PenBrush extends Brush {
    private final float baseWidth = Screen.c(8);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PenBrush() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setWidth(1f);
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

    }

    @Override
    public Brush copy() {
        final PenBrush instance = new PenBrush();
        instance.paint.set(paint);
        // Paint.set copies the stroke width, but setWidth is still needed to carry the base-class
        // multiplier into the copy.
        instance.setWidth(getWidth());
        return instance;
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        // A null canvas is skipped silently instead of throwing.
        if (canvas != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public int getLayerCount() {
        return 1;
    }

    @Override
    public boolean isEraser() {
        return false;
    }

    @Override
    public boolean isFilled() {
        return false;
    }

    @Override
    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        // For example, width 0.5 gives a stroke of half of baseWidth; getStrokeWidth reads this
        // value back from the paint.
        paint.setStrokeWidth(baseWidth * width);
    }
}
