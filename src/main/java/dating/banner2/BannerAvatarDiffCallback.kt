/*
 * Diff callback for plain strings: both identity and contents are string equality, so an edited
 * string counts as a removal plus an insertion.
 */
package dating.banner2

import androidx.recyclerview.widget.DiffUtil

internal class BannerAvatarDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
