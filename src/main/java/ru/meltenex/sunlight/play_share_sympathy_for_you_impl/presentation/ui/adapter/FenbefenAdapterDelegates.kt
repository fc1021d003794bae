/*
 * Builds the AdapterDelegate objects that turn each kind of PromoCodeItem into a view-binding row
 * for a list adapter. Each public function pairs a type check with a private helper that inflates
 * its binding, and with a setup block that wires clicks and binding. Clicks go to the
 * FenbefenListView passed in. The two delegates for PromoCodeItem.Item hand data binding and
 * recycling to a view holder made once per row, and pass on payloads as a list, which is empty
 * when there are none.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

import app.cache.CacheDataSourceFactory
import promo.code.PromoCodeItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.meltenex.sunlight.extensions.asListOrEmpty
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import fenbefen.ui.FenbefenListView
import fenbefen.ui.FenbefenViewHolder
import fenbefen.ui.FenbefenViewHolder2
import ui.fenbefen.binding.ForYouFenbefenItemBinding
import ui.fenbefen.binding.FenbefenErrorBinding
import ui.fenbefen.binding.FenbefenLoadingBinding
import ui.fenbefen.binding.FenbefenPromoCodeBannerBinding
import ui.fenbefen.binding.FenbefenSkeletonBinding
import ui.fenbefen.binding.YourFenbefenItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Rows for PromoCodeItem.Error bind no item data. A tap anywhere on the row calls hideLoading on
 * the handler, so the row shows only what its layout holds.
 */
fun fenbefenErrorItemDelegate(clickHandler: FenbefenListView): AdapterDelegate<List<PromoCodeItem>> {
    return adapterDelegateViewBinding<PromoCodeItem.Error, PromoCodeItem, FenbefenErrorBinding>(
        viewBinding = ::inflateErrorItem,
        on = { item, _, _ -> item is PromoCodeItem.Error },
        block = {
            binding.root.setOnClickListener { clickHandler.hideLoading() }
        },
        layoutInflater = { LayoutInflater.from(it.context) },
    )
}

/**
 * Inflates with attachToParent set to false because the adapter adds the row to the list itself,
 * and a view can have only one parent.
 */
private fun inflateErrorItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenErrorBinding {
    return FenbefenErrorBinding.inflate(layoutInflater, root, false)
}

/**
 * Loading rows have an empty setup block, so they take no clicks and show only their layout.
 */
fun fenbefenLoadingItemDelegate(): AdapterDelegate<List<PromoCodeItem>> {
    return adapterDelegateViewBinding<PromoCodeItem.Loading, PromoCodeItem, FenbefenLoadingBinding>(
        viewBinding = ::inflateLoadingItem,
        on = { item, _, _ -> item is PromoCodeItem.Loading },
        block = {},
        layoutInflater = { LayoutInflater.from(it.context) },
    )
}

private fun inflateLoadingItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenLoadingBinding {
    return FenbefenLoadingBinding.inflate(layoutInflater, root, false)
}

/**
 * The click lambda is set once, when the row is created, but it reads item when tapped, so it uses
 * whichever banner is bound at that moment. A tap does nothing when that banner's state has no
 * viewData. The bind block copies the state again on every bind.
 */
fun fenbefenPromoCodeBannerItemDelegate(clickHandler: FenbefenListView): AdapterDelegate<List<PromoCodeItem>> {
    return adapterDelegateViewBinding<PromoCodeItem.Banner, PromoCodeItem, FenbefenPromoCodeBannerBinding>(
        viewBinding = ::inflatePromoCodeBannerItem,
        on = { item, _, _ -> item is PromoCodeItem.Banner },
        block = {
            binding.promoCodeBanner.onClick = { item.state.viewData?.let { clickHandler.showViewData(it) } }
            bind { binding.promoCodeBanner.state = item.state }
        },
        layoutInflater = FenbefenAdapterDelegatesFenbefenPromoCodeBannerItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2,
    )
}

private fun inflatePromoCodeBannerItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenPromoCodeBannerBinding {
    return FenbefenPromoCodeBannerBinding.inflate(layoutInflater, root, false)
}

/**
 * PromoCodeItem.Empty is shown as a skeleton row with nothing bound, and it takes no clicks.
 */
fun fenbefenSkeletonItemDelegate(): AdapterDelegate<List<PromoCodeItem>> {
    return adapterDelegateViewBinding<PromoCodeItem.Empty, PromoCodeItem, FenbefenSkeletonBinding>(
        viewBinding = ::inflateSkeletonItem,
        on = { item, _, _ -> item is PromoCodeItem.Empty },
        block = {},
        layoutInflater = FenbefenAdapterDelegatesFenbefenSkeletonItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2,
    )
}

private fun inflateSkeletonItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenSkeletonBinding {
    return FenbefenSkeletonBinding.inflate(layoutInflater, root, false)
}

fun yourFenbefenItemDelegate(
    clickHandler: FenbefenListView,
    dataSourceFactory: CacheDataSourceFactory
): AdapterDelegate<List<PromoCodeItem>> {
    // Matches every PromoCodeItem.Item, so this delegate and forYouFenbefenItemDelegate must not
    // share one adapter.
    return adapterDelegateViewBinding<PromoCodeItem.Item, PromoCodeItem, YourFenbefenItemBinding>(
        viewBinding = ::inflateYourFenbefenItem,
        on = { item, _, _ -> item is PromoCodeItem.Item },
        block = {
            itemView.setOnClickListener {
                // item is read at tap time, so after reuse the row opens the profile of the item
                // it now shows.
                clickHandler.openCustomerProfile(item.customerId)
            }
            val viewHolder = FenbefenViewHolder(
                binding = binding,
                dataSourceFactory = dataSourceFactory
            )
            bind { payloads ->
                viewHolder.bind(item, payloads = payloads.asListOrEmpty())
            }
            onViewRecycled {
                // Lets the holder let go of what it holds before the row is reused for another
                // item.
                viewHolder.onRecycled()
            }
        },
        layoutInflater = FenbefenAdapterDelegatesYourFenbefenItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2,
    )
}

private fun inflateYourFenbefenItem(layoutInflater: LayoutInflater, root: ViewGroup): YourFenbefenItemBinding {
    return YourFenbefenItemBinding.inflate(layoutInflater, root, false)
}

/**
 * setMarkerByTag is optional. When it is null, no marker step runs on bind.
 */
fun forYouFenbefenItemDelegate(
    clickHandler: FenbefenListView,
    dataSourceFactory: CacheDataSourceFactory,
    setMarkerByTag: ((View, PromoCodeItem.Item) -> Unit)?
): AdapterDelegate<List<PromoCodeItem>> {
    // The same predicate as yourFenbefenItemDelegate matches every PromoCodeItem.Item, so only
    // one of the two may be registered in an adapter.
    return adapterDelegateViewBinding<PromoCodeItem.Item, PromoCodeItem, ForYouFenbefenItemBinding>(
        viewBinding = ::inflateForYouFenbefenItem,
        on = { item, _, _ -> item is PromoCodeItem.Item },
        block = {
            itemView.setOnClickListener {
                clickHandler.openCustomerProfile(item.customerId)
            }
            val viewHolder = FenbefenViewHolder2(
                binding = binding,
                dataSourceFactory = dataSourceFactory
            )
            bind { payloads ->
                viewHolder.bind(item, payloads = payloads.asListOrEmpty())
                // Runs after the holder binds, on every bind, including binds that carry only
                // payloads. It gets the row's root view and the current item.
                setMarkerByTag?.invoke(binding.root, item)
            }
            onViewRecycled {
                // Releases the holder's player when the row leaves the screen for reuse, before
                // another item is bound to it.
                viewHolder.releasePlayer()
            }
        },
        layoutInflater = { LayoutInflater.from(it.context) },
    )
}

/**
 * This follows the same rule as the other helpers, so the adapter attaches the row.
 */
private fun inflateForYouFenbefenItem(layoutInflater: LayoutInflater, root: ViewGroup): ForYouFenbefenItemBinding {
    return ForYouFenbefenItemBinding.inflate(layoutInflater, root, false)
}
