/*
 * Supplies a two-page ViewPager2 of list fragments. Position 0 gets the SYMPATHY_FOR_YOU page, and
 * every other position gets the YOUR_SYMPATHY page.
 */
package fenbefen.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenListFragment

class FenbefenPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            FenbefenListFragment.newInstance(FenbefenPage.SYMPATHY_FOR_YOU)
        } else {
            FenbefenListFragment.newInstance(FenbefenPage.YOUR_SYMPATHY)
        }
    }

    override fun getItemCount(): Int {
        // Must stay in step with createFragment, which only tells position 0 apart from the rest.
        return 2
    }
}
