/*
 * Wraps a ViewPager2 and registers itself for page changes as soon as it is constructed. It
 * forwards each selected position to a single listener, which each setPageSelectListener call
 * replaces. It also offers the page count and one-page scrolling.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls

import androidx.viewpager2.widget.ViewPager2

class ViewPagerCallback(private val viewPager: ViewPager2): ViewPager2.OnPageChangeCallback() {

    private var pageSelectListener: ((Int) -> Unit)? = null

    init {
        viewPager.registerOnPageChangeCallback(this)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSelectListener?.invoke(position)
    }

    fun getPageCount(): Int {
        // Gives 0 while no adapter is attached.
        return viewPager.adapter?.itemCount ?: 0
    }

    fun scrollToNext() {
        viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    fun setPageSelectListener(listener: ((Int) -> Unit)?) {
        pageSelectListener = listener
    }

    fun scrollToPrevious() {
        viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

}
