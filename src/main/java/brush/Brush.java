/*
 * Abstract drawing brush: subclasses own their Paint setup and decide how a stroke is rendered,
 * while the base class keeps a width multiplier and an alpha. Equality and hashing combine these
 * two values with the subclass's color, layer count, spacing and stroke width.
 */
package brush;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class Brush {
    /**
     * This runs during Brush construction, before subclass fields are initialised, so an override
     * must not read subclass fields.
     */
    private int alpha = getDefaultAlpha();
    private float width = 1f;

    public abstract void setColor(int color);

    public abstract int getColor();

    public int getAlpha() {
        return alpha;
    }

    public abstract void draw(Canvas canvas, float x, float y);

    public abstract Brush copy();

    public abstract void drawPath(Canvas canvas, Path path);

    public abstract float getSpacing();

    public abstract int getLayerCount();

    public abstract boolean isEraser();

    public abstract boolean isFilled();

    protected int getDefaultAlpha() {
        return 255;
    }

    /**
     * Основной размер штриха
     */
    public abstract float getStrokeWidth();

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(width);
        result = 31 * result + alpha;
        result = 31 * result + getLayerCount();
        result = 31 * result + getColor();
        result = 31 * result + Float.hashCode(getSpacing());
        result = 31 * result + Float.hashCode(getStrokeWidth());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a PenBrush never equals a GlowBrush even when
        // every compared value matches.
        if (o == null || getClass() != o.getClass()) return false;

        Brush that = (Brush) o;

        if (width != that.width) return false;
        if (alpha != that.alpha) return false;
        if (getLayerCount() != that.getLayerCount()) return false;
        if (getColor() != that.getColor()) return false;
        if (getSpacing() != that.getSpacing()) return false;
        return getStrokeWidth() == that.getStrokeWidth();
    }
}
