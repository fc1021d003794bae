/*
 * Shows a chat message list through adapter delegates: one each for date rows, incoming and
 * outgoing text, incoming and outgoing emotes, and video. AsyncListDifferDelegationAdapter diffs
 * each new list off the main thread using VideoChatMessagesDiffCallback, which also supplies
 * change payloads for partial rebinds. Only the video delegate receives the listener, the player
 * container, the interpolator and the snap callback. The player container is also cleared here
 * whenever any row is recycled.
 */
package videochat.messages.adapter

import android.animation.TimeInterpolator
import androidx.recyclerview.widget.RecyclerView
import chat.message.ChatMessage
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.createDateDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.createEmoteMessageInDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.createEmoteMessageOutDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.textMessageInDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.textMessageOutDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates.videoMessageDelegate

class VideoChatMessagesAdapter(
    listener: VideoChatMessageListener,
    private val playerContainer: PlayerContainer,
    animInterpolator: TimeInterpolator,
    snapToCenterAction: (coneckHeight: Int, margin: Int) -> Unit
) : AsyncListDifferDelegationAdapter<ChatMessage>(
    VideoChatMessagesDiffCallback(),
    createDateDelegate(),
    textMessageInDelegate(),
    textMessageOutDelegate(),
    createEmoteMessageInDelegate(),
    createEmoteMessageOutDelegate(),
    videoMessageDelegate(
        listener = listener,
        playerContainer = playerContainer,
        animInterpolator = animInterpolator,
        snapToCenterAction = snapToCenterAction
    )
) {

    /**
     * Maps each ChatMessage subtype to a fixed number. The when has no else branch, so it compiles
     * only while these six cases cover every ChatMessage subtype. MessageSpacingDecoration reads
     * these same numbers for neighbouring positions.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ChatMessage.DateMessage -> MESSAGE_DATE_TYPE
            is ChatMessage.ContentMessage.EmoteIncoming -> MESSAGE_IN_EMOTE_TYPE
            is ChatMessage.ContentMessage.EmoteOutgoing -> MESSAGE_OUT_EMOTE_TYPE
            is ChatMessage.ContentMessage.TextIncoming -> MESSAGE_IN_MESSAGE_TYPE
            is ChatMessage.ContentMessage.TextOutgoing -> MESSAGE_OUT_MESSAGE_TYPE
            is ChatMessage.ContentMessage.VideoMessage -> MESSAGE_VIDEO_TYPE
        }
    }

    /**
     * This runs for every recycled holder of any type, not only video rows, so the player
     * container is cleared each time.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        playerContainer.clearHolder()
    }

    /**
     * AdapterDelegatesManager numbers delegates in the order they are passed to the constructor,
     * starting at 0. These constants follow that order, from date 0 through video 5. Reordering
     * either side would create the wrong view holder for a type.
     */
    companion object {

        const val MESSAGE_DATE_TYPE = 0
        const val MESSAGE_IN_MESSAGE_TYPE = 1
        const val MESSAGE_OUT_MESSAGE_TYPE = 2
        const val MESSAGE_IN_EMOTE_TYPE = 3
        const val MESSAGE_OUT_EMOTE_TYPE = 4
        const val MESSAGE_VIDEO_TYPE = 5

    }

}
