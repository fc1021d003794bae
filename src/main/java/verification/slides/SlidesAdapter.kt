/*
 * Supplies a ViewPager2 with one fragment per slide and picks the fragment class from the slide's
 * subtype. The list starts empty and changes only through setSlides. getItemId and containsItem
 * share the hash-code mapping, which lets the state adapter tell whether a saved fragment still
 * matches a current slide after the list is swapped.
 */
package verification.slides

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.slides.SlideItem
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationComparingFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationExampleFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationRejectedFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationSuccessFragment

class SlidesAdapter(
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {

    private var slides = listOf<SlideItem>()

    override fun getItemCount() = slides.size

    // Item ids are derived from the slide's hash code.
    override fun getItemId(position: Int): Long {
        return slides[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Recomputes every id on each call, so the check is linear in the slide count; slides with
        // equal hash codes map to one id.
        return slides.map { it.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return when (val slide = slides[position]) {
            is SlideItem.ExampleSlide -> VerificationExampleFragment.newInstance(slide)
            is SlideItem.ComparingSlide -> VerificationComparingFragment.newInstance(slide)
            is SlideItem.RejectedSlide -> VerificationRejectedFragment.newInstance(slide)
            is SlideItem.SuccessSlide -> VerificationSuccessFragment.newInstance(slide)
        }
    }

    fun setSlides(newSlides: List<SlideItem>) {
        // The list is replaced whole; notifyDataSetChanged() runs after the swap so counts and ids are read from the
        // new slides.
        slides = newSlides
        notifyDataSetChanged()
    }
}
