/*
 * Brush that strokes each path twice: first a wider, blurred glow paint, then a sharp core paint
 * over it. One multiplier in setWidth sets both stroke widths and the blur radius.
 */
package brush;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.vk.core.util.Screen;

public class GlowBrush extends Brush {
    private final float baseWidth = Screen.c(8);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint;

    public GlowBrush() {
        corePaint.setStyle(Paint.Style.STROKE);
        corePaint.setStrokeJoin(Paint.Join.ROUND);
        corePaint.setStrokeCap(Paint.Cap.ROUND);
        // glowPaint must be assigned before setWidth runs below, because setWidth configures both
        // paints.
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        setWidth(1f);
    }

    @Override
    public void setColor(int color) {
        // Opaque black keeps a black core with a fixed glow color; any other color draws a white
        // core inside a glow of that color.
        if (color == 0xFF000000) {
            corePaint.setColor(0xFF000000);
            glowPaint.setColor(0xFFCC74E1);
        } else {
            corePaint.setColor(0xFFFFFFFF);
            glowPaint.setColor(color);
        }
    }

    @Override
    public int getColor() {
        // Inverts setColor: a black core means black was chosen, and otherwise the chosen color
        // lives in the glow paint, so setColor(c) followed by getColor() returns c.
        if (corePaint.getColor() == 0xFF000000) {
            return corePaint.getColor();
        }
        return glowPaint.getColor();
    }

    @Override
    public void draw(Canvas canvas, float x, float y) {

    }

    @Override
    public Brush copy() {
        final GlowBrush instance = new GlowBrush();
        instance.corePaint.set(corePaint);
        instance.glowPaint.set(glowPaint);
        instance.setWidth(getWidth());
        return instance;
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, corePaint);
    }

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public int getLayerCount() {
        return 3;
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
        return corePaint.getStrokeWidth();
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        corePaint.setStrokeWidth(baseWidth * width);
        // With width 1 the core is baseWidth wide and the glow is 1.4 times baseWidth plus 6,
        // blurred with radius 13.
        glowPaint.setStrokeWidth(baseWidth * 1.4f * width + 6);
        glowPaint.setMaskFilter(new BlurMaskFilter(width * 13f, BlurMaskFilter.Blur.NORMAL));
    }
}
