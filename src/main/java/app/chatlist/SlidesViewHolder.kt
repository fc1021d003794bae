/*
 * Hosts a nested list of slides for a slider banner. The adapter and the spacing decoration are
 * each created lazily once per holder and reused on every bind. Only that adapter captures the
 * constructor's click listener. bind attaches both and sets the full slide list. submitSlides
 * pushes a new list to the same adapter and can return to position 0 afterwards.
 */
package app.chatlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerItem
import app.banner.ListItem
import chatlist.BannerViewHolder
import listener.ViewEventListener
import app.bradatro.BradaTroAdapter as SlidesAdapter
import ru.meltenex.sunlight.extensions.replaceItemDecoration

class SlidesViewHolder(
    private val binding: BannerViewHolder,
    clickHandler: ViewEventListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * JvmName keeps the lazy property's getter from clashing on the JVM with the explicit
     * getSlideAdapter() function; the same applies to the spacing decoration below.
     */
    @get:JvmName("slideAdapterLazy")
    private val slideAdapter by lazy {
        createSlideAdapter(clickHandler)
    }
    @get:JvmName("spacingDecorationLazy")
    private val spacingDecoration by lazy {
        createSpacingDecoration()
    }

    private fun getFirstVisiblePosition(): Int? {
        // Gives null when the layout manager is not a LinearLayoutManager; when nothing is
        // visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1), which does
        // not count as the beginning.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstVisibleItemPosition()
        return position
    }

    private fun getSpacingDecoration(): SpacingDecoration {
        return spacingDecoration
    }

    private fun getSlideAdapter(): SlidesAdapter {
        return slideAdapter
    }

    private fun createSpacingDecoration(): SpacingDecoration {
        return SpacingDecoration()
    }

    private fun createSlideAdapter(clickHandler: ViewEventListener): SlidesAdapter {
        val adapter = SlidesAdapter(clickHandler)
        return adapter
    }

    fun bind(data: BannerItem.SliderBanner) {
        with(binding.recyclerView) {
            replaceItemDecoration(getSpacingDecoration())
            setAdapter(getSlideAdapter())
            setHasFixedSize(true)
            itemAnimator = null

            getSlideAdapter().setItems(data.slideItems)
        }
    }

    fun submitSlides(slideItems: List<ListItem>, scrollToBeginning: Boolean = false) {
        // The position is read before setItems, so it reflects what was on screen before the
        // update; for example, with scrollToBeginning true and position 3, no scroll happens.
        val firstVisiblePosition = getFirstVisiblePosition()
        val isOnBeginning = firstVisiblePosition != null && firstVisiblePosition == 0

        // Only scroll back to the start if the list was already showing its first item.
        getSlideAdapter().setItems(slideItems) {
            if (scrollToBeginning && isOnBeginning) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
