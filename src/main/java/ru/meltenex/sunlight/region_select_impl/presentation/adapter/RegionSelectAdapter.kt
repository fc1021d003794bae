package ru.meltenex.sunlight.region_select_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.RegionHeaderBinding
import databinding.RegionItemBinding
import databinding.SuggestionBinding
import r7.c_2
import app.region.RegionItem
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import s7.a_2
import s7.b_2

/**
 * Rows for recommended regions: the name only, with the counter hidden, and a click passes the
 * item to onSelectItemListener.
 */
fun regionRecommendItemDelegate(onSelectItemListener: (RegionItem) -> Unit): c_2<List<RegionItem>> =
    b_2<RegionItem, RegionItem, RegionItemBinding>(
        ::inflateRecommendBinding,
        { item, _, _ -> item is RegionItem.RegionRecommendItem },
        {
            setupRecommendDelegate(onSelectItemListener, this)
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateRecommendBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionItemBinding.inflate(inflater, parent, false)

private fun setupRecommendDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: a_2<RegionItem, RegionItemBinding>
) {
    val binding: RegionItemBinding = holder.V()
    holder.a.setOnClickListener {
        // The item is read when the click happens, not when the listener is set, so a recycled
        // holder reports the item it currently shows.
        onSelectItemListener(holder.X())
    }
    holder.U { items ->
        binding.name.text = (holder.X() as RegionItem.RegionRecommendItem).name
        // The same RegionItemBinding serves both list and recommended rows, so a recommended row
        // must hide the counter on every bind rather than leave it as the layout provides it.
        binding.textViewCount.setGone()
    }
}

fun regionListItemDelegate(onSelectItemListener: (RegionItem) -> Unit): c_2<List<RegionItem>> =
    b_2<RegionItem, RegionItem, RegionItemBinding>(
        ::inflateListItemBinding,
        { item, _, _ -> item is RegionItem.RegionListItem },
        {
            setupListItemDelegate(onSelectItemListener, this)
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateListItemBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionItemBinding.inflate(inflater, parent, false)

private fun setupListItemDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: a_2<RegionItem, RegionItemBinding>
) {
    val binding: RegionItemBinding = holder.V()
    holder.a.setOnClickListener {
        onSelectItemListener(holder.X())
    }
    holder.U {
        binding.name.text = (holder.X() as RegionItem.RegionListItem).name
        // count is an Int, so toString() gives its decimal digits; e.g. a count of 12 shows "12".
        binding.textViewCount.text = (holder.X() as RegionItem.RegionListItem).count.toString()
        // A count of exactly zero hides the counter, so a list item with no entries shows only its
        // name; any other value, including a negative one, keeps it visible.
        binding.textViewCount.setVisibleOrGone((holder.X() as RegionItem.RegionListItem).count != 0)
    }
}

/**
 * Header rows take no listener and set no click handler, so tapping a header selects nothing.
 */
fun regionHeaderDelegate(): c_2<List<RegionItem>> =
    b_2<RegionItem, RegionItem, RegionHeaderBinding>(
        ::inflateHeaderBinding,
        { item, _, _ -> item is RegionItem.RegionHeaderItem },
        {
            setupHeaderDelegate(this)
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateHeaderBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = RegionHeaderBinding.inflate(inflater, parent, false)

private fun setupHeaderDelegate(
    holder: a_2<RegionItem, RegionHeaderBinding>
) {
    val binding: RegionHeaderBinding = holder.V()
    holder.U {
        binding.name.text = (holder.X() as RegionItem.RegionHeaderItem).name
    }
}

/**
 * Suggestion rows show the name and info text; a click passes the item to onSelectItemListener.
 */
fun regionSuggetionsItemDelegate(onSelectItemListener: (RegionItem) -> Unit): c_2<List<RegionItem>> =
    b_2<RegionItem, RegionItem, SuggestionBinding>(
        ::inflateSuggestionBinding,
        { item, _, _ -> item is RegionItem.RegionSuggestionItem },
        {
            setupSuggestionDelegate(onSelectItemListener, this)
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateSuggestionBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
) = SuggestionBinding.inflate(inflater, parent, false)

private fun setupSuggestionDelegate(
    onSelectItemListener: (RegionItem) -> Unit,
    holder: a_2<RegionItem, SuggestionBinding>
) {
    val binding: SuggestionBinding = holder.V()
    holder.a.setOnClickListener {
        onSelectItemListener(holder.X())
    }
    holder.U { items ->
        binding.name.text = (holder.X() as RegionItem.RegionSuggestionItem).name
        binding.info.text = (holder.X() as RegionItem.RegionSuggestionItem).info
    }
}
