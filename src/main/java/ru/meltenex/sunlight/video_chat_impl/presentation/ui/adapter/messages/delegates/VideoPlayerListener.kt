/*
 * This listener handles events from the player shared through PlayerContainer on behalf of one
 * video message holder. When the player starts and this holder's item is marked for playback, it
 * centres the item, expands the container and starts the timer. An ended playback resets the
 * views, while other stops only stop the timer. Errors hide the player view and detach the holder.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import androidx.transition.TransitionSet
import chat.message.ChatMessage
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import videochat.binding.VideoChatVideoMessageBinding
import videochat.messages.adapter.VideoChatMessageListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.player_holder.PlayerContainer

internal class VideoPlayerListener(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatMessage.ContentMessage.VideoMessage, VideoChatVideoMessageBinding>,
    private val listener: VideoChatMessageListener,
    private val snapToCenterAction: (
        itemPosition: Int,
        itemHeight: Int
    ) -> Unit,
    private val playerContainer: PlayerContainer,
    private val playbackTimer: PlayerProgressTimer,
    private val transitionSet: Lazy<TransitionSet>
) : Player.Listener {
    /**
     * This check is not gated by the holder's item, so every registered listener reports
     * onVideoListClosed when the shared player ends.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            listener.onVideoListClosed()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        holder.binding.playerView.setGone()
        playerContainer.clearHolder()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        if (isPlaying && holder.item.isPlayVideo) {
            // While the item is still flagged as loading, the start of real playback is reported
            // through onVideoPlayClicked.
            if (holder.item.isLoading) listener.onVideoPlayClicked(holder.item)
            snapToCenterAction(holder.adapterPosition, holder.itemView.height)
            holder.binding.apply {
                startPlayback(
                    playerContainer = playerContainer,
                    playbackTimer = playbackTimer,
                    transitionSet = transitionSet.value
                )
                imageViewPlay.alpha = 0f
            }
        } else if (playerContainer.player.playbackState == Player.STATE_ENDED) {
            holder.binding.resetPlayback(playbackTimer)
        } else {
            playbackTimer.stopTimer()
        }
    }
}
