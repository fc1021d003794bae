/*
 * Sets a ViewPager's height from its width times a ratio attribute, optionally capped by a maximum
 * height, and centers the narrower content with side padding when the cap applies. Measurement
 * finishes in superOnMeasure, which calls ViewPager's own onMeasure.
 */
package com.vk.core.view.infiniteviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.resources19.ResourceAttrs;

public class ViewPagerRatio extends ViewPager {
    /**
     * A ratio of 0 leaves both specs as given; a maxHeightValue of 0 means no cap.
     */
    protected float ratio = 0;
    protected int maxHeightValue = 0;

    public ViewPagerRatio(Context context) {
        super(context);
    }

    public ViewPagerRatio(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceAttrs.ViewPagerRatio);
        if (a != null) {
            ratio = a.getFloat(ResourceAttrs.ViewPagerRatio_ratio, ratio);
            maxHeightValue = a.getDimensionPixelOffset(ResourceAttrs.ViewPagerRatio_maxHeightValue, maxHeightValue);
            a.recycle();
        }
    }

    @SuppressLint("WrongCall")
    protected void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio != 0) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (maxHeightValue != 0) {
                // Example: width 1000, ratio 0.5 and cap 400 give height 400, content width 800
                // and 100 px padding per side; without the cap the height is 500.
                int maxHeight = Math.min(maxHeightValue, (int)(maxWidth * ratio));
                int newWidth = (int) (maxHeight / ratio);
                int sidePadding = (maxWidth - newWidth) / 2;
                setPadding(sidePadding, getPaddingTop(), sidePadding, getPaddingBottom());
                // EXACTLY forces this height whatever the parent's height mode; the padding set
                // above replaces any earlier left and right padding.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (newWidth * ratio), MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (maxWidth * ratio), MeasureSpec.EXACTLY);
            }
        }
        superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
