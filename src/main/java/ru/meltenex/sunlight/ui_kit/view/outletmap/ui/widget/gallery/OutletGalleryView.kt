/*
 * Shows a scrolling gallery of images whose counter follows the item the list snaps to. setItems
 * loads the adapter, jumps to a central start position and sets the count. While the view is
 * attached, snapped positions flow from the scroll listener into selectedPosition and, through
 * wrapPosition, into the counter.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.gallery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.s_2
import ext.layoutInflater
import app.ui.binding7.OutletGalleryBinding
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.recycler_view.SnapScrollListener
import ui.gallery.OutletGalleryAdapter

open class OutletGalleryView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	protected val binding: OutletGalleryBinding = OutletGalleryBinding.inflate(layoutInflater(this), this, true)
	protected val galleryAdapter: OutletGalleryAdapter = OutletGalleryAdapter()
	protected var selectedPosition: Int = 0
	private val snapHelper = s_2()
	/**
	 * Null positions are ignored, so selectedPosition and the counter keep their last values.
	 */
	private val scrollListener = SnapScrollListener(snapHelper, onPositionChange = {
		if (it != null) {
			selectedPosition = it
			binding.galleryCounterView.setActivePosition(galleryAdapter.wrapPosition(it))
		}
	})

	private fun setCenterItem(items: List<Image>) {
		// An empty list leaves selectedPosition and the scroll position unchanged.
		if (items.isEmpty()) return
		// Middle of the adapter's range, rounded down to a multiple of the item count
		selectedPosition = galleryAdapter.itemCount / (items.size * 2) * items.size
		// With itemCount 1000 and 3 images, 1000 / 6 = 166, and 166 * 3 gives 498.
		binding.galleryRecyclerView.v1(selectedPosition)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		binding.galleryRecyclerView.adapter = galleryAdapter
		snapHelper.attachToRecyclerView(binding.galleryRecyclerView)
		binding.galleryRecyclerView.addOnScrollListener(scrollListener)
	}

	override fun onDetachedFromWindow() {
		// Removing the listener here stops each re-attach from adding a second copy of it.
		binding.galleryRecyclerView.removeOnScrollListener(scrollListener)
		super.onDetachedFromWindow()
	}

	fun setItems(items: List<Image>) {
		// An equal list is skipped, so sending it again does not reset the scroll position.
		if (galleryAdapter.items == items) return
		galleryAdapter.items = items
		galleryAdapter.notifyDataSetChanged()
		setCenterItem(items)
		binding.galleryCounterView.setCount(items.size)
	}

}
