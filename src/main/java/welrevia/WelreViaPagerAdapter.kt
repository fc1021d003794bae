/*
 * Feeds onboarding slides to a ViewPager2, creating an intro or top-video fragment per slide type.
 * Item ids come from each slide's hashCode, and containsItem checks against those same ids.
 */
package welrevia

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dating.model.SlideItem
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragment

class WelreViaPagerAdapter(
    parentFragment: Fragment,
    private val slides: List<SlideItem>
) : FragmentStateAdapter(parentFragment) {

    /**
     * Rebuilds the id list on each call; an id matches only if some slide hashes to it.
     */
    override fun containsItem(itemId: Long): Boolean {
        return slides.map { it.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // The when has no else, so it covers every slide type.
        return when (val slideItem = slides[position]) {
            is SlideItem.IntroSlideItem -> {
                WelreViaIntroFragment.newInstance(slideItem)
            }

            is SlideItem.TopVideoSlideItem -> {
                WelreViaTopVideoFragment.newInstance(slideItem)
            }
        }
    }

    override fun getItemCount(): Int = slides.size

    /**
     * Slides with equal hash codes share an id, which the pager treats as one item.
     */
    override fun getItemId(position: Int): Long {
        return slides[position].hashCode().toLong()
    }
}
