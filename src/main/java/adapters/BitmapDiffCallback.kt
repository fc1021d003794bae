/*
 * Compares bitmap items for DiffUtil: any two bitmaps count as the same item, and their contents
 * match only when sameAs finds identical dimensions, config and pixels.
 */
package adapters

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil

internal class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {

    override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        return oldItem.sameAs(newItem)
    }

}
