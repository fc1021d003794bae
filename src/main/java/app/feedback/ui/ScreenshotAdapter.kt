/*
 * Lists screenshot previews in a RecyclerView, showing one bitmap per ImageData item, and
 * registers itself with the given ScreenView when constructed.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ScreenshotAdapter(
    fieldComponent: ScreenView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for the item count, or the lateinit access
     * throws.
     */
    lateinit var items: List<ImageData>
    var itemClickListener: View.OnClickListener? = null

    init {
        fieldComponent.setState(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScreenshotViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ux_form_preview_screenshot_list_item_layout,
                parent,
                false
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScreenshotViewHolder).imageView.setImageBitmap(items[position].preview)
    }

    inner class ScreenshotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.uxFormPreviewScreenshotListItemImageView)

        init {
            // Reads itemClickListener when each holder is created, so a listener set after holders
            // exist does not reach them.
            itemView.setOnClickListener(itemClickListener)
        }
    }
}
