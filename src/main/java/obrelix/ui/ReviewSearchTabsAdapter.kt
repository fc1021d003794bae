/*
 * Gives ViewPager2 one search page fragment per tab and builds the custom view for each tab
 * header. When the sequence of content types changes, setTabs advances a generation counter. Item
 * ids combine that generation with the position, so FragmentStateAdapter drops stale pages and
 * creates new ones with fresh arguments. createFragment and createTabView both index the current
 * list, so positions must lie within the last list passed to setTabs.
 */
package obrelix.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.TabItemBinding
import app.norroza.ui.RenreRelTabUiModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageFragment
import searchresources.R

class ReviewSearchTabsAdapter(
    private val fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private var tabs: List<RenreRelTabUiModel> = emptyList()
    /**
     * Lives in the upper 32 bits of every item id and grows by one for each change in the content
     * type sequence.
     */
    private var tabsGeneration: Long = 0L

    override fun getItemCount(): Int = tabs.size

    /**
     * Example: generation 2 and position 3 give id 0x2_0000_0003, with the position in the lower
     * 32 bits.
     */
    override fun getItemId(position: Int): Long = (tabsGeneration shl 32) or position.toLong()

    /**
     * An id counts only if it carries the current generation and its lower half is still a valid
     * position. For example, 0x2_0000_0003 is rejected once the generation reaches 3 or the list
     * shrinks to three tabs.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == tabsGeneration && (itemId and 0xFFFFFFFFL) < tabs.size

    /**
     * Each page learns its content type from the "type" argument.
     */
    override fun createFragment(position: Int): Fragment {
        return ObreLixSearchPageFragment().apply {
            arguments = (bundleOf(
                "type" to tabs[position].contentType
            ))
        }
    }

    fun setTabs(tabs: List<RenreRelTabUiModel>) {
        // Pages are rebuilt only when a position's content type changes; a tab switch or new
        // counts keep them.
        if (tabs.map { it.contentType } != this.tabs.map { it.contentType }) tabsGeneration++
        this@ReviewSearchTabsAdapter.tabs = tabs
        // Starts a full refresh, after which FragmentStateAdapter removes the fragments whose ids
        // containsItem rejects.
        notifyDataSetChanged()
    }

    /**
     * Inflates a new header view without a parent. The selected position gets white name and count
     * text, while other positions keep the layout colors. A tab without infoTab gets null count
     * text, and the color step is skipped when the fragment has no context.
     */
    fun createTabView(position: Int, selectedTab: Int): View {
        val tabsBinding = TabItemBinding.inflate(LayoutInflater.from(fragment.context), null, false)
        tabsBinding.textViewTabName.text = tabs[position].label
        tabsBinding.textViewTabCount.text = tabs[position].infoTab?.count
        if (position == selectedTab) {
            fragment.context?.let {
                tabsBinding.textViewTabName.setTextColor(ContextCompat.getColor(it, R.color.white))
                tabsBinding.textViewTabCount.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
        }

        return tabsBinding.root
    }
}
