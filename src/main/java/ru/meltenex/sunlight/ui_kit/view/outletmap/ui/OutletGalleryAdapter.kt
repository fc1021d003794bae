/*
 * Supplies a RecyclerView adapter delegate that shows each Image of a list as one gallery item.
 * The delegate inflates the item binding once per holder. On every bind it loads the item's URL
 * into the image view, giving the loader a placeholder, rounded corners with a cross-fade and then
 * the transformation.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources17.DrawableIds
import app.ui.binding7.PickupDetailsGalleryItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.image.ImageLoader
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.network.model.Image
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Делегат для адаптера для изображений точки
 */
fun outletGalleryItemDelegate(): AdapterDelegate<List<Image>> {
    // The type check matches every element, because the list holds only Image. The item's inflater
    // comes from the parent's own context.
    return adapterDelegateViewBinding<Image, Image, PickupDetailsGalleryItemBinding>(
        ::inflateItemBinding,
        { item, _, _ -> item is Image },
        { parent -> LayoutInflater.from(parent.context) },
        ::setupGalleryItem
    )
}

/**
 * attachToRoot is false because the RecyclerView adds the item view to itself.
 */
private fun inflateItemBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup,
): PickupDetailsGalleryItemBinding = PickupDetailsGalleryItemBinding.inflate(layoutInflater, viewGroup, false)

private fun setupGalleryItem(holder: AdapterDelegateViewBindingViewHolder<Image, PickupDetailsGalleryItemBinding>) {
    holder.bind { payloads ->
        bindImages(holder, payloads)
    }
}

private fun bindImages(
    holder: AdapterDelegateViewBindingViewHolder<Image, PickupDetailsGalleryItemBinding>,
    payloads: List<Any?>
) {
    holder.binding
        .apply {
            // The load runs again on each bind, so a reused holder shows the URL of its current
            // item.
            galleryImageView.load(holder.item.url) {
                configureImageLoad(holder, this)
            }
        }
}

private fun configureImageLoad(
    holder: AdapterDelegateViewBindingViewHolder<Image, PickupDetailsGalleryItemBinding>,
    it: ImageLoader
) {
    with(it) {
        setPlaceholder(DrawableIds.logo_sunlight_gray_placeholder)
        // The 24 dp corner radius is converted to pixels for the current screen density.
        setRoundedCornersWithCrossFade(holder.context.dpToPixels(24f))
        applyTransformation()
    }
}
