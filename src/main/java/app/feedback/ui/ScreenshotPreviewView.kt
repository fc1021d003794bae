/*
 * Shows screenshot thumbnails in a preview strip inside the form view. The constructor looks up
 * the preview views and registers itself with the view through setItems. items and design are
 * lateinit and must be assigned before addItem or removeItem runs. Each added item gets a close
 * button and a card tagged with that item, whose clicks go to the listener, and the hint text
 * tracks how many items there are.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.google.android.material.card.MaterialCardView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import app.resources20.UxfbStrings
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.ScreenshotActionHandler

class ScreenshotPreviewView(
    fieldComponent: ScreenView,
) {
    /**
     * An item's index here is also its view's position in previewListView, because addItem appends
     * to both and removeItem removes from both.
     */
    lateinit var items: MutableList<ImageData>
    val previewLayout: ConstraintLayout
    var previewListView: LinearLayout
    val hintTextView: TextView
    var listener: ItemListener? = null
    lateinit var design: Design

    init {
        previewLayout = fieldComponent.getView().findViewById(ResourceIds.uxFormScreenshotPreviewLayout)
        previewListView = previewLayout.findViewById(ResourceIds.uxFormScreenshotPreviewListView)
        hintTextView = previewLayout.findViewById(ResourceIds.uxFormScreenshotPreviewHintTextView)
        fieldComponent.setItems(this)
    }


    private fun onRemoveClick(v: View) {
        listener?.onItemAdded(v.tag as ImageData)
    }

    private fun onPreviewClick(v: View) {
        listener?.onItemRemoved(v.tag as ImageData)
    }

    fun addItem(item: ImageData) {
        items.add(item)
        if (items.isEmpty()) {
            previewLayout.visibility = View.GONE
        } else {
            previewLayout.visibility = View.VISIBLE
            // The hint is formatted with the current count and the constant 3; e.g. after the
            // second add the arguments are "2" and "3".
            hintTextView.text = hintTextView.resources.getString(
                UxfbStrings.uxfb_screenshots_count_hint,
                items.size.toString(),
                3.toString()
            )
        }
        // inflate with a root attaches the new item to previewListView and returns previewListView
        // itself, not the item.
        val viewGroup = LayoutInflater.from(previewListView.context)
            .inflate(LayoutIds.ux_form_screenshot_list_item_layout, previewListView) as ViewGroup
        // the freshly inflated item is appended as the last child of the list
        val child = viewGroup.children.last()
        val closeButton =
            child.findViewById<FrameLayout>(ResourceIds.uxFormScreenshotListItemCloseButton)
        closeButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        // The tags let the click handlers recover which ImageData was tapped without a separate
        // lookup.
        closeButton.tag = item
        closeButton.setOnClickListener {
            onRemoveClick(it)
        }
        child.findViewById<ImageView>(ResourceIds.uxFormScreenshotListItemCloseButtonIcon).imageTintList =
            ColorStateList.valueOf(design.btnTextColor.intValue)
        val imageView =
            child.findViewById<ImageView>(ResourceIds.uxFormScreenshotListItemImageView)
        val cardView =
            child.findViewById<MaterialCardView>(ResourceIds.uxFormScreenshotListItemCardView)
        imageView.setImageBitmap(item.preview)
        cardView.tag = item
        cardView.setOnClickListener {
            onPreviewClick(it)
        }
    }

    fun addItems(items: List<ImageData>) {
        for (item in items) {
            addItem(item)
        }
    }

    fun setListener(f: ScreenshotActionHandler) {
        listener = f
    }


    fun removeItem(item: ImageData) {
        // item must be one that was added, since its list index is used directly as the view
        // position to remove.
        val index = items.indexOf(item)
        previewListView.removeViewAt(index)
        items.remove(item)
        // Removing the last item hides the whole preview layout; otherwise the hint is refreshed
        // with the smaller count.
        if (items.isEmpty()) {
            previewLayout.visibility = View.GONE
        } else {
            previewLayout.visibility = View.VISIBLE
            hintTextView.text = hintTextView.resources.getString(
                UxfbStrings.uxfb_screenshots_count_hint,
                items.size.toString(),
                3.toString()
            )
        }
    }
}
