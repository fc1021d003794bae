package ru.meltenex.sunlight.dating_region_select_impl.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import region.RegionItem
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ui.binding.RegionHeaderBinding
import ui.binding.RegionItemBinding
import ui.binding.SuggestionBinding

/** Section titles of the dating region list; they take no clicks. */
fun regionHeaderDelegate(): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem.RegionHeaderItem, RegionItem, RegionHeaderBinding>(
        { inflater, parent -> RegionHeaderBinding.inflate(inflater, parent, false) }
    ) {
        bind { binding.headerText.text = item.name }
    }

/** The region detected for the user: its name only; a click selects it. */
fun regionRecommendItemDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem.RegionRecommendItem, RegionItem, RegionItemBinding>(
        { inflater, parent -> RegionItemBinding.inflate(inflater, parent, false) }
    ) {
        itemView.setOnClickListener { onSelectItemListener(item) }
        bind {
            binding.cityNameText.text = item.name
            binding.countText.setGone()
        }
    }

/** A city of the full list with its count, hidden when zero; a click selects it. */
fun regionListItemDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem.RegionListItem, RegionItem, RegionItemBinding>(
        { inflater, parent -> RegionItemBinding.inflate(inflater, parent, false) }
    ) {
        itemView.setOnClickListener { onSelectItemListener(item) }
        bind {
            binding.cityNameText.text = item.name
            binding.countText.text = item.count.toString()
            binding.countText.setVisibleOrGone(item.count != 0)
        }
    }

/** A search suggestion: the region's name and its info line; a click selects it. */
fun regionSuggestionsItemDelegate(onSelectItemListener: (RegionItem) -> Unit): AdapterDelegate<List<RegionItem>> =
    adapterDelegateViewBinding<RegionItem.RegionSuggestionItem, RegionItem, SuggestionBinding>(
        { inflater, parent -> SuggestionBinding.inflate(inflater, parent, false) }
    ) {
        itemView.setOnClickListener { onSelectItemListener(item) }
        bind {
            binding.regionNameText.text = item.name
            binding.infoText.text = item.info
        }
    }
