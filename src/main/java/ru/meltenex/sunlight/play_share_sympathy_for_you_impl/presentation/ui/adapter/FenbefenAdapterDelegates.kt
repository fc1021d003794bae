package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

import app.cache.CacheDataSourceFactory
import promo.code.PromoCodeItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.meltenex.sunlight.extensions.asListOrEmpty
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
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

fun fenbefenErrorItemDelegate(clickHandler: FenbefenListView): AdapterDelegate<List<PromoCodeItem>> {
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Error, PromoCodeItem, FenbefenErrorBinding>(
        ::inflateErrorItem,
        { item, _, _ -> item is PromoCodeItem.Error },
        {
            // A tap anywhere on the error row calls hideLoading.
            binding.root.setOnClickListener { clickHandler.hideLoading() }
        },
        { LayoutInflater.from(it.context) }
    )
}

private fun inflateErrorItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenErrorBinding {
    // attachToRoot is false because the RecyclerView attaches item views itself.
    return FenbefenErrorBinding.inflate(layoutInflater, root, false)
}

fun fenbefenLoadingItemDelegate(): AdapterDelegate<List<PromoCodeItem>> {
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Loading, PromoCodeItem, FenbefenLoadingBinding>(
        ::inflateLoadingItem,
        { item, _, _ -> item is PromoCodeItem.Loading },
        {},
        { LayoutInflater.from(it.context) }
    )
}

private fun inflateLoadingItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenLoadingBinding {
    return FenbefenLoadingBinding.inflate(layoutInflater, root, false)
}

fun fenbefenPromoCodeBannerItemDelegate(clickHandler: FenbefenListView): AdapterDelegate<List<PromoCodeItem>> {
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Banner, PromoCodeItem, FenbefenPromoCodeBannerBinding>(
        ::inflatePromoCodeBannerItem,
        { item, _, _ -> item is PromoCodeItem.Banner },
        {
            // Clicks do nothing while the banner state has no viewData.
            binding.promoCodeBanner.setOnClick { item.state.viewData?.let { clickHandler.showViewData(it) } }
            // The state is pushed on every bind because views are reused for other banners.
            bind { binding.promoCodeBanner.setState(item.state) }
        },
        FenbefenAdapterDelegatesFenbefenPromoCodeBannerItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2
    )
}

private fun inflatePromoCodeBannerItem(layoutInflater: LayoutInflater, root: ViewGroup): FenbefenPromoCodeBannerBinding {
    return FenbefenPromoCodeBannerBinding.inflate(layoutInflater, root, false)
}

fun fenbefenSkeletonItemDelegate(): AdapterDelegate<List<PromoCodeItem>> {
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Empty, PromoCodeItem, FenbefenSkeletonBinding>(
        ::inflateSkeletonItem,
        { item, _, _ -> item is PromoCodeItem.Empty },
        {},
        FenbefenAdapterDelegatesFenbefenSkeletonItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2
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
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Item, PromoCodeItem, YourFenbefenItemBinding>(
        ::inflateYourFenbefenItem,
        { item, _, _ -> item is PromoCodeItem.Item },
        {
            // The listener reads item at click time, so it opens the profile of the item bound
            // last, not the one bound when the view was created.
            itemView.setOnClickListener {
                clickHandler.openCustomerProfile(item.customerId)
            }
            val viewHolder = FenbefenViewHolder(
                binding = binding,
                dataSourceFactory = dataSourceFactory
            )
            // Payloads are passed through so partial rebinds can skip a full redraw; asListOrEmpty
            // turns a missing payload list into an empty one.
            bind { payloads ->
                viewHolder.bind(item, payloads = payloads.asListOrEmpty())
            }
            onViewRecycled {
                viewHolder.onRecycled()
            }
        },
        FenbefenAdapterDelegatesYourFenbefenItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2
    )
}

private fun inflateYourFenbefenItem(layoutInflater: LayoutInflater, root: ViewGroup): YourFenbefenItemBinding {
    return YourFenbefenItemBinding.inflate(layoutInflater, root, false)
}

fun forYouFenbefenItemDelegate(
    clickHandler: FenbefenListView,
    dataSourceFactory: CacheDataSourceFactory,
    setMarkerByTag: ((View, PromoCodeItem.Item) -> Unit)?
): AdapterDelegate<List<PromoCodeItem>> {
    // The same predicate as yourFenbefenItemDelegate matches every PromoCodeItem.Item, so only
    // one of the two may be registered in an adapter.
    return DslViewBindingListAdapterDelegate<PromoCodeItem.Item, PromoCodeItem, ForYouFenbefenItemBinding>(
        ::inflateForYouFenbefenItem,
        { item, _, _ -> item is PromoCodeItem.Item },
        {
            itemView.setOnClickListener {
                clickHandler.openCustomerProfile(item.customerId)
            }
            // One holder is created per inflated view and reused across binds, so per-item state
            // must be reset inside bind.
            val viewHolder = FenbefenViewHolder2(
                binding = binding,
                dataSourceFactory = dataSourceFactory
            )
            bind { payloads ->
                viewHolder.bind(item, payloads = payloads.asListOrEmpty())
                // Runs after the holder has bound the item, so the marker sees the finished view;
                // a null callback skips marking.
                setMarkerByTag?.invoke(binding.root, item)
            }
            onViewRecycled {
                // Only the player is released on recycle here, while the other item delegate calls
                // onRecycled on its holder instead.
                viewHolder.releasePlayer()
            }
        },
        { LayoutInflater.from(it.context) }
    )
}

private fun inflateForYouFenbefenItem(layoutInflater: LayoutInflater, root: ViewGroup): ForYouFenbefenItemBinding {
    return ForYouFenbefenItemBinding.inflate(layoutInflater, root, false)
}
