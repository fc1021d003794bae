/*
 * Brush that erases along a path: its paint uses the CLEAR transfer mode, so stroked pixels become
 * fully transparent rather than coloured. Color is ignored and reported as 0, spacing and layer
 * count are 0, and the stroke width follows the width multiplier.
 */
package brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vk.core.util.Screen;

public class EraserBrush extends Brush {
    private final float baseWidth = Screen.c(8);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraserBrush() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setARGB(0, 0, 0, 0);
        // Initialises the paint's stroke width to baseWidth, because only setWidth derives it.
        setWidth(1f);
    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, float x, float y) {

    }

    @Override
    public Brush copy() {
        final EraserBrush instance = new EraserBrush();
        instance.paint.set(paint);
        // setWidth also restores the base-class multiplier, which Paint.set does not carry.
        instance.setWidth(getWidth());
        return instance;
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        canvas.drawPath(path, paint);
    }

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public int getLayerCount() {
        return 0;
    }

    @Override
    public boolean isEraser() {
        return true;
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
        // Keeps the paint in step with the multiplier; for example, width 2 strokes at twice
        // baseWidth.
        paint.setStrokeWidth(baseWidth * width);
    }
}
