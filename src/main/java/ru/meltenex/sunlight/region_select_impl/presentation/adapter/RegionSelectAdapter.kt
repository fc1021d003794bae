/*
 * Builds four RecyclerView adapter delegates that draw RegionItem values: recommendations, counted
 * list entries, headers and suggestions. Each public factory pairs an inflater for its view
 * binding with a type check on the item, and the delegate library runs the matching setup function
 * once for each view holder it creates. Setup wires a click listener that hands the holder's
 * current item to the given callback, then registers a bind block that casts the item to its
 * subtype and fills the views. All four return an AdapterDelegate over List<RegionItem>, so they
 * can be registered together in one delegation adapter.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.RegionHeaderBinding
import ui.binding.RegionItemBinding
import ui.binding.SuggestionBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.region.RegionItem
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The second lambda decides which items this delegate claims; the cast in the bind block relies on
 * it, because bind only runs for items that passed this check.
 */
fun createRecommendDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem, RegionItem, RegionItemBinding>(
        ::inflateRecommendBinding,
        { item, _, _ -> item is RegionItem.RegionRecommendItem },
        block = {
            setupRecommendDelegate(onSelectItemListener, this)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * attachToParent is false because RecyclerView attaches item views itself.
 */
private fun inflateRecommendBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionItemBinding.inflate(inflater, parent, false)

private fun setupRecommendDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<RegionItem, RegionItemBinding>
) {
    val binding: RegionItemBinding = holder.binding
    // The listener is set once per holder but reads holder.item when tapped, so after recycling it
    // reports the item currently bound, not the one the holder first showed.
    holder.itemView.setOnClickListener {
        onSelectItemListener(holder.item)
    }
    // The bind block runs on every bind; the payload list passed in as items is not used.
    holder.bind { items ->
        binding.cityNameText.text = (holder.item as RegionItem.RegionRecommendItem).name
        // Recommendations reuse the list-item layout but never show a count.
        binding.countText.setGone()
    }
}

/**
 * Uses the same RegionItemBinding layout as the recommendation delegate, but claims RegionListItem
 * instead.
 */
fun createListItemDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem, RegionItem, RegionItemBinding>(
        ::inflateListItemBinding,
        { item, _, _ -> item is RegionItem.RegionListItem },
        block = {
            setupListItemDelegate(onSelectItemListener, this)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateListItemBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionItemBinding.inflate(inflater, parent, false)

private fun setupListItemDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<RegionItem, RegionItemBinding>
) {
    val binding: RegionItemBinding = holder.binding
    holder.itemView.setOnClickListener {
        onSelectItemListener(holder.item)
    }
    holder.bind {
        binding.cityNameText.text = (holder.item as RegionItem.RegionListItem).name
        binding.countText.text = (holder.item as RegionItem.RegionListItem).count.toString()
        // Visibility is set on every bind because recycled holders keep the last state; with count
        // 0 the text "0" is still set, and the view is then passed false.
        binding.countText.setVisibleOrGone((holder.item as RegionItem.RegionListItem).count != 0)
    }
}

fun createHeaderDelegate(): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem, RegionItem, RegionHeaderBinding>(
        ::inflateHeaderBinding,
        { item, _, _ -> item is RegionItem.RegionHeaderItem },
        block = {
            setupHeaderDelegate(this)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateHeaderBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionHeaderBinding.inflate(inflater, parent, false)

/**
 * No click listener is set here, so tapping a header does not call any callback.
 */
private fun setupHeaderDelegate(
    holder: AdapterDelegateViewBindingViewHolder<RegionItem, RegionHeaderBinding>
) {
    val binding: RegionHeaderBinding = holder.binding
    holder.bind {
        binding.headerText.text = (holder.item as RegionItem.RegionHeaderItem).name
    }
}

fun createSuggestionsDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem, RegionItem, SuggestionBinding>(
        ::inflateSuggestionBinding,
        { item, _, _ -> item is RegionItem.RegionSuggestionItem },
        block = {
            setupSuggestionDelegate(onSelectItemListener, this)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateSuggestionBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = SuggestionBinding.inflate(inflater, parent, false)

/**
 * Suggestions use their own SuggestionBinding, which fills a name and an info line.
 */
private fun setupSuggestionDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<RegionItem, SuggestionBinding>
) {
    val binding: SuggestionBinding = holder.binding
    holder.itemView.setOnClickListener {
        onSelectItemListener(holder.item)
    }
    holder.bind { items ->
        binding.regionNameText.text = (holder.item as RegionItem.RegionSuggestionItem).name
        binding.infoText.text = (holder.item as RegionItem.RegionSuggestionItem).info
    }
}
