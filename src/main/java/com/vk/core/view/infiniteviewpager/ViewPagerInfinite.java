/*
 * Adds timed auto-advance and delegated touch interception to the ratio-sized pager. The view is
 * its own Runnable: scheduleAutoScroll posts it after autoScrollPeriodSec seconds, and run
 * advances one page with animation and tries to reschedule. Attach, detach, page selection and
 * list scroll state events post or cancel it. Scheduling needs a positive period, an idle scroll
 * state, currentPage 0 and the attached flag.
 */
package com.vk.core.view.infiniteviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.resources19.ResourceAttrs;
import app.ui2.ViewPagerTouchInterceptor;

public class ViewPagerInfinite extends ViewPagerRatio implements Runnable, AbsListView.OnScrollListener {

    /**
     * Zero, the default when the attribute is missing, disables auto-advance entirely.
     */
    private int autoScrollPeriodSec = 0;
    private int pageMargin = 0;
    private ViewPagerTouchInterceptor touchInterceptor;
    private boolean attached = false;
    private boolean autoScrolling = false;
    private int currentPage = 0;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public ViewPagerInfinite(Context context) {
        super(context);
        // The interceptor receives a callback to the base ViewPager interception so it can invoke
        // that behaviour itself.
        touchInterceptor = new ViewPagerTouchInterceptor(this, event -> super.onInterceptTouchEvent(event));
    }

    public ViewPagerInfinite(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchInterceptor = new ViewPagerTouchInterceptor(this, event -> super.onInterceptTouchEvent(event));
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceAttrs.ViewPagerInfinite);
        if (a != null) {
            autoScrollPeriodSec = a.getInteger(ResourceAttrs.ViewPagerInfinite_nextPeriodSec, autoScrollPeriodSec);
            pageMargin = a.getDimensionPixelOffset(ResourceAttrs.ViewPagerInfinite_pageMargin, pageMargin);
            a.recycle();
        }
        setPageMargin(pageMargin);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Only selecting page 0 restarts the timer; any other page cancels a pending
                // advance.
                if (position == 0) {
                    scheduleAutoScroll();
                } else {
                    removeCallbacks(ViewPagerInfinite.this);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void scheduleAutoScroll() {
        // autoScrolling is set while attached, so this check keeps scheduling off when detached.
        if (autoScrollPeriodSec > 0 && scrollState == ViewPager.SCROLL_STATE_IDLE && currentPage == 0 && autoScrolling) {
            removeCallbacks(this);
            // The period is in seconds, so 5 gives a 5000 ms delay; the earlier post is removed
            // first so at most one advance is pending.
            postDelayed(this, autoScrollPeriodSec * 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        autoScrolling = true;
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        autoScrolling = false;
        super.onDetachedFromWindow();
        // Pending posts are removed, and run also checks attached, so an advance that still fires
        // after detach does nothing.
        removeCallbacks(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchInterceptor.interceptTouchEvent(event);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Used as an AbsListView scroll listener: an idle list allows the timer, while any other
        // state cancels it and blocks scheduling until idle.
        this.scrollState = scrollState;
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scheduleAutoScroll();
        } else {
            removeCallbacks(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Steps one page away and back without animation so the selection ends where it began; at
        // the last page, e.g. item 4 of 5, it goes to 3 then 4 instead of past the end.
        if (getAdapter() != null && getCurrentItem() + 1 >= getAdapter().getCount()) {
            setCurrentItem(getCurrentItem() - 1, false);
            setCurrentItem(getCurrentItem() + 1, false);
        } else {
            setCurrentItem(getCurrentItem() + 1, false);
            setCurrentItem(getCurrentItem() - 1, false);
        }
    }

    @Override
    public void run() {
        if (attached) {
            setCurrentItem(getCurrentItem() + 1, true);
            scheduleAutoScroll();
        }
    }
}
