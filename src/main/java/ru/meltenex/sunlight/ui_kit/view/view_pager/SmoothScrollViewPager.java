/*
 * Makes a ViewPager animate page changes in a fixed time by putting in a Scroller that ignores the
 * duration it is asked for. Both constructors set 250 ms.
 */
package ru.meltenex.sunlight.ui_kit.view.view_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import ru.meltenex.sunlight.Logger2;

public class SmoothScrollViewPager extends ViewPager {
    public SmoothScrollViewPager(Context context) {
        super(context);
        setDurationScroll(250);
    }

    public SmoothScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDurationScroll(250);
    }

    // Replaces the pager's internal scroller (looked up by its field name) with one of fixed duration
    public void setDurationScroll(int duration) {
        try {
            // The field name j must match a field declared in the ViewPager class in use. On any
            // failure the exception is logged and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("j");
            field.setAccessible(true);
            field.set(this, new ScrollerWithDuration(getContext(), duration));
        } catch (Exception e) {
            Logger2.logException("SmoothScrollViewPager", e);
        }
    }

    public class ScrollerWithDuration extends Scroller {
        private int duration;

        public ScrollerWithDuration(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is replaced, so every scroll, short or long, takes the fixed
            // time and slows down as it ends.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
