package ru.meltenex.sunlight.ui_kit.view.outletmap.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources17.DrawableIds
import app.ui.binding7.PickupDetailsGalleryItemBinding
import r7.c_2
import app.image.ImageLoader
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.network.model.Image
import s7.a_2
import s7.b_2

/**
 * Делегат для адаптера для изображений точки
 */
fun outletGalleryItemDelegate(): c_2<List<Image>> {
    // The type check makes this delegate handle only Image entries of the list.
    return b_2(
        ::inflateItemBinding,
        { item, _, _ -> item is Image },
        ::setupGalleryItem,
        { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Not attached to the parent here, because the list attaches the item view itself.
 */
private fun inflateItemBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup,
): PickupDetailsGalleryItemBinding = PickupDetailsGalleryItemBinding.inflate(layoutInflater, viewGroup, false)

private fun setupGalleryItem(holder: a_2<Image, PickupDetailsGalleryItemBinding>) {
    holder.U { payloads ->
        bindImages(holder, payloads)
    }
}

private fun bindImages(
    holder: a_2<Image, PickupDetailsGalleryItemBinding>,
    payloads: List<Any?>
) {
    // Payloads are not inspected, so every bind reloads the image from its URL.
    holder.V()
        .apply {
            pickupDetailsGalleryImage.load(holder.X().url) {
                configureImageLoad(holder, this)
            }
        }
}

private fun configureImageLoad(
    holder: a_2<Image, PickupDetailsGalleryItemBinding>,
    it: ImageLoader
) {
    with(it) {
        setPlaceholder(DrawableIds.logo_sunlight_gray_placeholder)
        // The 24 dp corner radius is converted to pixels for the current screen density.
        setRoundedCornersWithCrossFade(holder.W().dpToPixels(24f))
        applyTransformation()
    }
}
