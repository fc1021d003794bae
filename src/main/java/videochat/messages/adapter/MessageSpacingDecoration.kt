/*
 * Sets vertical gaps between chat rows in a RecyclerView. It picks a margin from the view type of
 * each item and of the item before it, using the type numbers VideoChatMessagesAdapter returns.
 * Pixel sizes are converted from dp lazily on first use, so the context is only read during
 * layout.
 */
package videochat.messages.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.meltenex.sunlight.extensions.dpToPixels
import videochat.messages.adapter.VideoChatMessagesAdapter.Companion.MESSAGE_DATE_TYPE
import videochat.messages.adapter.VideoChatMessagesAdapter.Companion.MESSAGE_IN_MESSAGE_TYPE
import videochat.messages.adapter.VideoChatMessagesAdapter.Companion.MESSAGE_OUT_MESSAGE_TYPE
import videochat.messages.adapter.VideoChatMessagesAdapter.Companion.MESSAGE_VIDEO_TYPE

class MessageSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The three sizes are 4, 12 and 16 dp. Each is converted once by dpToPixels and then reused
     * for every item.
     */
    private val smallSpacing: Int by lazy { context.dpToPixels(4f) }
    private val mediumSpacing: Int by lazy { context.dpToPixels(12f) }
    private val largeSpacing: Int by lazy { context.dpToPixels(16f) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views with no valid adapter position get no offset at all.
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        // Spacing depends on the view type of this item and of the item before it.
        val previousViewType: Int? = if (pos != 0) parent?.adapter?.getItemViewType(pos - 1) else null
        val currentViewType: Int? = parent?.adapter?.getItemViewType(pos)

        // Example: an incoming text after an outgoing text gets 12 dp below it, and two incoming
        // texts in a row get 4 dp. Emote types (3 and 4) match no branch. At position 0 the
        // previous type is null, so only the date branch can apply. Any pair not listed keeps
        // outRect unchanged.
        if (currentViewType == MESSAGE_IN_MESSAGE_TYPE && previousViewType == MESSAGE_OUT_MESSAGE_TYPE) {
            outRect.bottom = mediumSpacing
        } else if (currentViewType == MESSAGE_IN_MESSAGE_TYPE && previousViewType == MESSAGE_IN_MESSAGE_TYPE) {
            outRect.bottom = smallSpacing
        } else if (currentViewType == MESSAGE_OUT_MESSAGE_TYPE && previousViewType == MESSAGE_IN_MESSAGE_TYPE) {
            outRect.bottom = mediumSpacing
        } else if (currentViewType == MESSAGE_OUT_MESSAGE_TYPE && previousViewType == MESSAGE_OUT_MESSAGE_TYPE) {
            outRect.bottom = smallSpacing
        } else if ((currentViewType == MESSAGE_IN_MESSAGE_TYPE || currentViewType == MESSAGE_OUT_MESSAGE_TYPE)
            && previousViewType == MESSAGE_VIDEO_TYPE
        ) {
            outRect.bottom = largeSpacing
        } else if (currentViewType == MESSAGE_VIDEO_TYPE
            && (previousViewType == MESSAGE_IN_MESSAGE_TYPE || previousViewType == MESSAGE_OUT_MESSAGE_TYPE)
        ) {
            outRect.bottom = largeSpacing
        } else if (currentViewType == MESSAGE_DATE_TYPE) {
            outRect.top = smallSpacing
            outRect.bottom = smallSpacing
        }
    }

    companion object

}
