package video.frames

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil

internal class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
    // Frames are compared by reference; bitmaps have no content equality
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        return oldItem === newItem
    }

    /**
     * Every pair counts as the same item, so a changed frame at a position is rebound in place
     * rather than moved or reinserted.
     */
    override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        return true
    }
}
