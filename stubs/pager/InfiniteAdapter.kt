// Stand-in (stubs/): VK UI core's looping pager adapter (pager.InfiniteAdapter), not served: an adapter that repeats
// its real items, which InfiniteViewPager maps its positions back onto.
package pager

import androidx.viewpager.widget.PagerAdapter

abstract class InfiniteAdapter : PagerAdapter() {
    abstract fun getRealCount(): Int
}
