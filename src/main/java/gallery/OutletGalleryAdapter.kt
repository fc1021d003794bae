/*
 * Feeds images to the delegates by folding each adapter position back into the list with a modulo,
 * so type lookup and binding use a real index.
 */
package gallery

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.ui_kit.view.outletmap.ui.createOutletGalleryDelegate

// Endless gallery: with more than one image the positions wrap around the list
class OutletGalleryAdapter : ListDelegationAdapter<List<Image>>(
    createOutletGalleryDelegate()
) {

    /**
     * Needs a non-null, non-empty list; for example, position 7 with 3 images gives index 1.
     */
    fun wrapPosition(position: Int) = position % items!!.size

    override fun getItemCount(): Int {
        // A single image stays a single item, while two or more report Integer.MAX_VALUE so
        // scrolling practically never ends.
        return if (items.isNullOrEmpty()) 0
        else if (items?.size == 1) 1 else Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(wrapPosition(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, wrapPosition(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, wrapPosition(position), payloads)
    }
}
