/*
 * Limits a LinearLayout's measured width and height to maximums read from XML attributes. The
 * constructors that take attributes load the limits, and onMeasure shrinks only bounded incoming
 * specs before normal LinearLayout measurement.
 */
package com.vk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.resources19.ResourceAttrs;

public class ConstrainedLinearLayout extends LinearLayout {
    /**
     * Integer.MAX_VALUE means no limit, which is what remains when the attribute is absent or the
     * context-only constructor is used.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public ConstrainedLinearLayout(Context context) {
        super(context);
    }

    public ConstrainedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public ConstrainedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs, defStyleAttr);
    }

    private void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // The style attribute is passed as the default style, and the array is recycled in the
            // finally block even if reading a dimension throws.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceAttrs.ConstrainedLinearLayout, defStyleAttr, 0);
            try {
                maxWidth = a.getDimensionPixelSize(ResourceAttrs.ConstrainedLinearLayout_vk_max_width, Integer.MAX_VALUE);
                maxHeight = a.getDimensionPixelSize(ResourceAttrs.ConstrainedLinearLayout_vk_max_height, Integer.MAX_VALUE);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST and EXACTLY carry a usable size; UNSPECIFIED becomes -1 and, like a size of
        // zero, leaves the spec untouched.
        int sourceWidthSize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : -1;
        int sourceHeightSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : -1;
        if (sourceWidthSize > 0) {
            // The mode lives in the spec's top bits, so OR-ing it with the smaller size rebuilds a
            // valid spec; AT_MOST 800 with a 600 limit becomes AT_MOST 600.
            widthMeasureSpec = MeasureSpec.getMode(widthMeasureSpec) | Math.min(sourceWidthSize, maxWidth);
        }
        if (sourceHeightSize > 0) {
            heightMeasureSpec = MeasureSpec.getMode(heightMeasureSpec) | Math.min(sourceHeightSize, maxHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
