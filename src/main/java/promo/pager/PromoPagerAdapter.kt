/*
 * Feeds a ViewPager one page per HintSlide. Each page inflates a hint item layout, loads the
 * slide's optional image, and sets the header and description text. instantiateItem adds the root
 * view to the container and returns that same view as the page key. isViewFromObject compares that
 * key by identity, and destroyItem removes it. Each instantiation inflates a new binding.
 */
package promo.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.review.model.HintSlide
import solvavel.VideoRecorderHintItemBinding
import ru.meltenex.sunlight.extensions.load

class PromoPagerAdapter(private val items: List<HintSlide>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the root view is added to the container explicitly below.
        // Attaching it here as well would make that later addView fail, since the view would
        // already have a parent.
        val binding = VideoRecorderHintItemBinding.inflate(LayoutInflater.from(container.context),
            container,
            false
        )
        // A null imageUrl skips loading and leaves the image view as it was inflated.
        items[position].imageUrl?.let { imgUrl ->
            binding.hintImage.load(imgUrl) {
                disableCrossFade()
                applyTransformation()
            }
        }
        with(binding) {
            headerText.text = items[position].header
            descriptionText.text = items[position].description
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view that instantiateItem returned, so the cast holds for every page
        // this adapter creates.
        container.removeView(obj as View)
    }
}
