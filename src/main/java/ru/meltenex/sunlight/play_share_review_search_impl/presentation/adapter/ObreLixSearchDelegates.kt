/*
 * Builds two RecyclerView adapter delegates for the search history list, one for the header row
 * and one for each history entry. Each delegate claims items by their SearchItem subtype, inflates
 * its view binding, wires clicks to the shared ObreLixSearchListener once per holder and refreshes
 * the views on every bind.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import app.binding.HistoryHeaderBinding
import app.binding.HistorySearchItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.search.content.SearchItem
import obrelix.ui.ObreLixSearchListener

internal fun headerDelegate(
    listener: ObreLixSearchListener
): AdapterDelegate<List<SearchItem>> {
    // The view is inflated with attachToRoot false because the RecyclerView attaches it itself;
    // the second lambda routes only HeaderItem entries here.
    return adapterDelegateViewBinding<SearchItem.HeaderItem, SearchItem, HistoryHeaderBinding>(
        { layoutInflater, root -> HistoryHeaderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is SearchItem.HeaderItem },
        { parent -> LayoutInflater.from(parent.context) },
        {
            // Listeners are set once per holder in the initializer, not in bind, so rebinding a
            // recycled view doesn't set them again.
            binding.textViewClear.setOnClickListener {
                listener.onBackPressed()
            }
            bind {
                binding.textViewLabel.visibility =
                    if (item.isShowTitle && item.label.isNotEmpty()) View.VISIBLE else View.GONE
                // Clear is hidden whenever the title is off, even if a clear label is present.
                binding.textViewClear.visibility =
                    if (!item.isShowTitle || item.clearButtonLabel.isEmpty()) View.GONE else View.VISIBLE
                binding.textViewLabel.text = item.label
                binding.textViewClear.text = item.clearButtonLabel
            }
        }
    )
}

internal fun infoNameDelegate(
    listener: ObreLixSearchListener
): AdapterDelegate<List<SearchItem>> {
    return adapterDelegateViewBinding<SearchItem.HistoryItem, SearchItem, HistorySearchItemBinding>(
        { layoutInflater, root -> HistorySearchItemBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is SearchItem.HistoryItem },
        { parent -> LayoutInflater.from(parent.context) },
        {
            binding.textViewName.setOnClickListener {
                listener.onQueryClicked(item.name.toString())

            }

            // The handler reads item at tap time, so it acts on the entry the holder currently
            // shows, and taps do nothing unless that entry allows removal.
            binding.imageViewRemoveRecord.setOnClickListener {
                if (item.isEnableRemove) {
                    listener.onSuggestionClicked(item.name.toString())
                }
            }

            bind {
                binding.textViewName.text = item.name
                binding.imageViewRemoveRecord.setImageResource(item.imageDrawableRes)
                // Only the start drawable is set, and zero on the other sides clears them, so no
                // icon stays behind from a recycled row.
                binding.textViewName.setCompoundDrawablesWithIntrinsicBounds(
                    item.startDrawableRes,
                    0,
                    0,
                    0
                )
            }
        }
    )
}
