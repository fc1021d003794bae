/*
 * Builds the list adapter delegate for selectable recording durations. Each item view is inflated
 * with equal start and end margins and shows the item's label. A tap on the label passes the item
 * to the supplied callback. The click listener is attached once for each view holder, while the
 * text is refreshed on every bind.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import solvavel.DurationItemBinding
import app.review.model.DurationItem
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.setMargins

fun durationDelegate(
    onDurationSelected: (DurationItem) -> Unit
): AdapterDelegate<List<DurationItem>> {
    return adapterDelegateViewBinding<DurationItem, DurationItem, DurationItemBinding>(
        viewBinding = { inflater, parent ->
            layoutInflater(inflater, parent)
        },
        on = { item, _, _ ->
            item is DurationItem
        },
        block = {
            initDelegate(onDurationSelected, this)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
}

private fun layoutInflater(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): DurationItemBinding {
    return DurationItemBinding.inflate(layoutInflater, parent, false).apply {
        // The margin is 6 dp converted to pixels and is applied to both the start and the end of
        // the item.
        val offset = 6.dpToPixelsSystem()
        root.setMargins(start = offset, end = offset)
    }
}

private fun initDelegate(
    onDurationSelected: (DurationItem) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<DurationItem, DurationItemBinding>
) {
    // The listener is attached once for each holder, when the holder is created. It reads
    // holder.item when the tap happens, so it reports the item bound at that moment rather than
    // the item bound when the listener was created.
    holder.binding.durationText.setOnClickListener {
        onClick(onDurationSelected, holder, it)
    }
    // This runs on every bind, including a rebind with payloads; the payload list is ignored, so
    // the label is always fully reset.
    holder.bind {
        bind(holder, it)
    }
}

private fun onClick(
    onDurationSelected: (DurationItem) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<DurationItem, DurationItemBinding>,
    it: View
) {
    onDurationSelected(holder.item)
}

private fun bind(
    holder: AdapterDelegateViewBindingViewHolder<DurationItem, DurationItemBinding>,
    it: List<Any>
) {
    holder.binding.durationText.text = holder.item.label
}
