/*
 * Shows gallery images as checkable rows in a RecyclerView and lets the user pick some of them.
 * selectedUris holds every URI loaded from imageFinder. selectedPositions records the picked row
 * positions in tap order, which sets the number shown on each picked row. Picked images plus
 * fieldItems are capped at three, and at the cap unpicked rows are drawn disabled and faded. The
 * lateinit fields must be assigned before reloadImages or the first bind, and selectionListener
 * gets the pick count after each change and the decoded bitmaps from loadSelectedBitmaps.
 */
package xyz.ixrenia.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.ImageData
import app.feedback.ui.GalleryImageLoader
import app.feedback.ui.LayerDrawableBuilder
import app.feedback.ui.ProgressListener
import app.feedback.ui.ScreenView
import app.feedback.ui.ShapeDrawableBuilder
import app.feedback.ui.StateDrawableBuilder
import ru.ixrenia.sdk.api.network.entities.Design
import res.DimenIds
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import com.squareup.picasso.Picasso

class ScreenshotAdapter(fieldComponent: ScreenView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the size of this list is read, and it counts toward the three-image cap.
     */
    lateinit var fieldItems: List<ImageData>
    lateinit var imageFinder: GalleryImageLoader
    lateinit var design: Design
    lateinit var context: Context
    /**
     * Only its resources are read, when the icon drawables are first built; each view holder uses
     * its own row view.
     */
    lateinit var view: View

    var selectionListener: ProgressListener? = null
        private set
    /**
     * Holds every image URI from the last reloadImages, indexed by adapter position; getItemCount
     * returns its size.
     */
    private val selectedUris: MutableList<Uri> = ArrayList()
    /**
     * Adapter positions of picked rows in tap order; the entry at index i shows the number i + 1.
     */
    private val selectedPositions = mutableListOf<Int>()

    /**
     * A fresh pressed/normal background is built for each row from the design colours.
     */
    private fun createItemBackground(): StateListDrawable {
        val background = ShapeDrawableBuilder().apply { shapeRectangle().setDefaultColor(design.inputBgColor.intValue) }.build()
        val pressed = ShapeDrawableBuilder().apply { shapeRectangle().setDefaultColor(design.controlBgColorActive.intValue) }.build()
        return StateDrawableBuilder().apply {
            setPressedDrawable(pressed)
            setNormalDrawable(background)
        }.build()
    }

    /**
     * Built once on the first checked bind and shared by all checked rows, so design and the
     * adapter's view must be set by then.
     */
    private val checkedIconDrawable by lazy {
        LayerDrawableBuilder()
            .addLayer(ShapeDrawableBuilder().apply {
                shapeOval()
                setDefaultColor(design.btnBgColor.intValue)
                setSize(view.resources.getDimensionPixelSize(DimenIds.uxfb_screenshot_selected_icon_size))
            }.build())
            .build()
    }

    /**
     * Same size as the checked icon but transparent, padded and tinted with the design icon
     * colour.
     */
    private val uncheckedIconDrawable by lazy {
        LayerDrawableBuilder()
            .addLayer(ShapeDrawableBuilder().apply {
                shapeOval()
                setDefaultColor(Color.TRANSPARENT)
                setSize(view.resources.getDimensionPixelSize(DimenIds.uxfb_screenshot_selected_icon_size))
                padding(view.resources.getDimensionPixelSize(DimenIds.uxfb_screenshot_selected_padding))
                tint(design.iconColor.intValue)
            }.build())
            .build()
    }

    init {
        fieldComponent.setContainer(this)
    }

    fun setSelectionListener(listener: ProgressListener?) {
        this.selectionListener = listener
    }

    /**
     * Drops the current picks, reloads all URIs, redraws every row and then reports a count of
     * zero to the listener.
     */
    fun reloadImages() {
        selectedPositions.clear()
        selectedUris.clear()
        selectedUris.addAll(imageFinder.queryImageUris())
        notifyDataSetChanged()
        selectionListener?.onProgress(selectedPositions.size)
    }

    /**
     * Decodes the picked images in tap order on the calling thread. An image that fails to open or
     * decode is printed and skipped, so the list passed on can be shorter than the selection.
     */
    fun loadSelectedBitmaps() {
        val selectedBitmaps = ArrayList<Bitmap>()
        selectedPositions.forEach {
            val uri = selectedUris[it]
            try {
                val imageStream = context.contentResolver.openInputStream(uri)
                val bitmap: Bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                selectedBitmaps.add(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectionListener?.onItemsLoaded(selectedBitmaps)
    }

    override fun getItemCount(): Int {
        return selectedUris.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding reads the position from the holder itself, so the position argument is not used.
        val viewHolder = holder as ScreenshotViewHolder
        viewHolder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.ux_form_attach_screenshot_list_item_layout, parent, false)
        return ScreenshotViewHolder(itemView)
    }

    internal inner class ScreenshotViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val imageView: ImageView = view.findViewById(ResourceIds.uxFormAttachScreenshotListItemImageView)
        private val checkedIconView: ImageView = view.findViewById(ResourceIds.uxFormAttachScreenshotListItemCheckedImageView)
        private val checkedLabelView: TextView = view.findViewById(ResourceIds.uxFormAttachScreenshotListItemCheckedTextView)

        init {
            view.background = createItemBackground()
            view.setOnClickListener(this)
            checkedLabelView.setTextColor(design.btnTextColor.intValue)
        }

        override fun onClick(view: View) {
            // remove(bindingAdapterPosition) removes an Int by index, not by value, so the entry removed is the one
            // at position bindingAdapterPosition in the selection order.
            if (selectedPositions.contains(bindingAdapterPosition)) {
                selectedPositions.remove(bindingAdapterPosition)
                // If adding one back would hit the cap, the cap held just before this tap, so
                // every row must redraw to re-enable the faded ones. For example, with one
                // fieldItem and one pick left, 1 + 1 + 1 = 3.
                when {
                    wouldExceedSelectionLimit() -> this@ScreenshotAdapter.notifyDataSetChanged()
                    else -> {
                        this@ScreenshotAdapter.notifyItemChanged(bindingAdapterPosition, Unit)
                        refreshOtherSelections()
                    }
                }
            } else {
                selectedPositions.add(bindingAdapterPosition)
                when {
                    // Reaching the cap changes the enabled state of every unpicked row, so the
                    // whole list redraws; otherwise only this row and the other picked rows
                    // redraw.
                    isSelectionLimitReached() -> this@ScreenshotAdapter.notifyDataSetChanged()
                    else -> {
                        this@ScreenshotAdapter.notifyItemChanged(bindingAdapterPosition, Unit)
                        refreshOtherSelections()
                    }
                }
            }
            // The new count is reported after every tap, whether or not the cap changed.
            selectionListener?.onProgress(selectedPositions.size)
        }

        /**
         * Other picked rows redraw because their numbers depend on their index in
         * selectedPositions. The Unit payload is not read by this adapter, so these rows get a
         * full bind.
         */
        private fun refreshOtherSelections() {
            selectedPositions
                .filter { it != bindingAdapterPosition }
                .forEach { this@ScreenshotAdapter.notifyItemChanged(it, Unit) }
        }

        fun bind() {
            val selectedUri = selectedUris[bindingAdapterPosition]
            // Picasso loads the URI at this row's position, fitted and centre-cropped to the image
            // view.
            Picasso.get().load(selectedUri)
                .fit()
                .centerCrop()
                .into(imageView)
            if (selectedPositions.contains(bindingAdapterPosition)) {
                checkedIconView.setImageDrawable(checkedIconDrawable)
                // For example, with selectedPositions [4, 1], row 4 shows 1 and row 1 shows 2.
                // Picked rows are shrunk to 90% and always stay enabled.
                checkedLabelView.text = (selectedPositions.indexOf(bindingAdapterPosition) + 1).toString()
                checkedLabelView.visibility = View.VISIBLE
                imageView.scaleX = 0.9F
                imageView.scaleY = 0.9F
                view.isEnabled = true
                view.alpha = 1F
            } else {
                // While the cap is reached, unpicked rows are disabled and drawn at half opacity,
                // so a disabled row takes no clicks and no further pick can be made.
                if (isSelectionLimitReached()) {
                    view.isEnabled = false
                    view.alpha = 0.5F
                } else {
                    view.isEnabled = true
                    view.alpha = 1F
                }
                checkedIconView.setImageDrawable(uncheckedIconDrawable)
                checkedLabelView.visibility = View.INVISIBLE
                imageView.scaleX = 1F
                imageView.scaleY = 1F
            }
        }

    }

    // At most three images in total, counting those already attached to the field.
    private fun isSelectionLimitReached() = 3 == selectedPositions.size + fieldItems.size

    /**
     * True when the total is one below the cap. onClick calls it after a removal to tell whether
     * the cap held just before that removal.
     */
    private fun wouldExceedSelectionLimit() = 3 == selectedPositions.size + fieldItems.size + 1

}
