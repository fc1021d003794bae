/*
 * Makes a ViewPager feel endless when given an InfiniteAdapter: callers read and set positions in
 * the real item range, while the pager itself sits past an offset of a hundred real-item cycles.
 * getAdapterCurrentItem exposes the raw pager position.
 */
package com.vk.core.view.infiniteviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pager.InfiniteAdapter;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAdapterCurrentItem() {
        return super.getCurrentItem();
    }

    @Override
    public int getCurrentItem() {
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        int c = super.getCurrentItem();
        // Maps the pager position back onto the real item range
        return (getAdapter() instanceof InfiniteAdapter) ? c % ((InfiniteAdapter)getAdapter()).getRealCount() : super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Resets to item 0, which with an InfiniteAdapter puts the pager at realCount * 100,
        // leaving that many pages before it.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        // Offset by a multiple of the real item count
        int currentPosition = (getAdapter().getCount() == 0 || !(getAdapter() instanceof InfiniteAdapter)) ? 0 : ((InfiniteAdapter)getAdapter()).getRealCount() * 100;
        super.setCurrentItem(currentPosition + item % getAdapter().getCount(), smoothScroll);
    }
}
