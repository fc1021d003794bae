/*
 * Measures an image view so its height follows the drawable's aspect ratio at the width the parent
 * offers, and measures normally when no drawable is set.
 */
package ru.meltenex.sunlight.ui_kit.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DynamicHeightImageView extends AppCompatImageView {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if(drawable != null) {
            final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The width spec's size is used whatever its mode, and ceil rounds any fraction up.
            // Example: width 300 with a 200x100 drawable gives ceil(300*100/200) = 150.
            final int measuredHeight = (int) (Math.ceil((float) measuredWidth * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth()));
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public DynamicHeightImageView(final Context context) { super(context); }

    public DynamicHeightImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicHeightImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
