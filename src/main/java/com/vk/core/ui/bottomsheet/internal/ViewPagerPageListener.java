/*
 * Forwards page selection and scroll-state changes of one attached ViewPager to a
 * ScrollTargetListener, passing the pager, so the listener can find its scroll target again;
 * attach replaces any earlier pager.
 */
package com.vk.core.ui.bottomsheet.internal;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerPageListener extends ViewPager.SimpleOnPageChangeListener {

    private final ScrollTargetListener listener;
    private ViewPager pager;

    public ViewPagerPageListener(@NonNull ScrollTargetListener listener) {
        this.listener = listener;
    }

    /**
     * Detaching first keeps this listener registered on at most one pager, even when the same
     * pager is attached twice.
     */
    public void attach(ViewPager pager) {
        detach();
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        listener.onScrollTargetChanged(pager);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        listener.onScrollTargetChanged(pager);
    }

    public void detach() {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = null;
    }

    public interface ScrollTargetListener {
        void onScrollTargetChanged(@NonNull ViewPager pager);
    }

}
