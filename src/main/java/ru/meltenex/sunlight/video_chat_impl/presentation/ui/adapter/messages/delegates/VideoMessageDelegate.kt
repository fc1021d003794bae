/*
 * Builds the adapter delegate for a video chat message, which shows a preview image, send and read
 * state, a sensitive-content blur and inline playback through one player held in PlayerContainer.
 * Each created holder adds a VideoPlayerListener to that player. Player events then expand the
 * container and drive the progress timer, while the bind block applies payloads as either a full
 * rebind or targeted view updates. The play button, the item's isPlayVideo flag and the player's
 * isPlaying state together choose between pause, resume and asking the listener to load the video.
 * A full bind resets playback views first, so a recycled holder starts idle.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import android.animation.TimeInterpolator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import chat.message.ChatMessage
import chat.message.MessageStatus
import com.google.android.exoplayer2.Player
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eightbitlab.com.blurview.RenderScriptBlur
import videochat.binding.VideoChatVideoMessageBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import videochat.messages.adapter.VideoChatMessageListener
import app.res2.DrawableIds
import app.res2.ViewIds
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload

/**
 * These are vertical bias values for the video container in the root ConstraintSet, not sizes: 0.7
 * while idle and 1.0 while playing.
 */
private const val VIDEO_CONTAINER_DEFAULT_SIZE = 0.7f
private const val VIDEO_CONTAINER_MAX_SIZE = 1.0f
private const val RADIUS_BLUR_VIEW = 15F
/**
 * Milliseconds for the bounds and image transition that runs when playback starts.
 */
private const val VIDEO_MESSAGE_ANIM_DURATION = 250L

/**
 * snapToCenterAction receives the adapter position and the item height when playback starts.
 * animInterpolator is used only by the lazily built transition set.
 */
fun videoMessageDelegate(
    listener: VideoChatMessageListener,
    playerContainer: PlayerContainer,
    animInterpolator: TimeInterpolator,
    snapToCenterAction: (Int, Int) -> Unit
): AdapterDelegate<List<ChatMessage>> =
    adapterDelegateViewBinding<ChatMessage.ContentMessage.VideoMessage, ChatMessage, VideoChatVideoMessageBinding>(
        { layoutInflater, root ->
            VideoChatVideoMessageBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        // The set is lazy, so it is built only the first time this holder starts playback. It is
        // shared with the listener, which reads its value.
        val transitionSet = lazy { buildTransitionSet(animInterpolator) }
        // There is one timer per holder. startPlayback drives it, and resetPlayback or the
        // listener stop it.
        val playbackTimer = PlayerProgressTimer()

        // The player is shared, so every holder's listener hears the same events.
        // onIsPlayingChanged therefore checks holder.item before it expands this holder.
        val playerListener = VideoPlayerListener(
            holder = this,
            listener = listener,
            snapToCenterAction = snapToCenterAction,
            playerContainer = playerContainer,
            playbackTimer = playbackTimer,
            transitionSet = transitionSet
        )

        // Player.Listener is the player's one listener type (it took in the old EventListener)
        playerContainer.player.addListener(playerListener)

        with(binding) {
            // If the item is marked as playing and the player runs, the click pauses and shows the
            // icon again. If it is marked but paused, the click resumes. If it is unmarked and the
            // read status is shown, the click asks the listener to load. In any other case, such
            // as while sending, a click does nothing.
            imageViewPlay.setOnClickListener {
                with(playerContainer.player) {
                    when {
                        item.isPlayVideo && isPlaying -> {
                            pause()
                            imageViewPlay.alpha = 1f
                        }

                        item.isPlayVideo && !isPlaying -> {
                            play()
                        }

                        !item.isPlayVideo && item.isReadStatusShown() -> {
                            listener.onVideoLoadClicked(item)
                        }
                    }
                }
            }

            // Closing the sensitive overlay reports only the message id, not the item.
            layoutSensitiveOverlay.buttonSensitiveOverlayClose.setOnClickListener {
                listener.onMessageClicked(item.messageId)
            }

            // This icon is visible only while the message is unsent, as set by updateSendingState.
            imageViewCancelSending.setOnClickListener {
                listener.onItemAction(item)
            }
        }

        // A full bind first stops the timer and restores the idle time views, so
        // a recycled holder never shows another item's progress.
        bind { payloads ->
            if (payloads.isEmpty()) binding.resetPlayback(playbackTimer)

            // Payloads are read as VideoChatMessagesPayload values. An empty result means a full
            // rebind; otherwise each payload present updates only its own views, in the order
            // below.
            payloads.asListOrEmpty<VideoChatMessagesPayload>().run {
                if (isEmpty()) binding.bindItem(
                    item = item,
                    playerContainer = playerContainer
                )

                // LOADING and CACHING both only recompute the progress bar.
                if (contains(VideoChatMessagesPayload.LOADING)) {
                    binding.updateProgressVisibility(item, playerContainer)
                }

                if (contains(VideoChatMessagesPayload.CACHING)) {
                    binding.updateProgressVisibility(item, playerContainer)
                }

                // SEND reloads the preview, swaps the sending views for the time, refreshes the
                // read icon and reports onVideoSensitiveAccepted.
                if (contains(VideoChatMessagesPayload.SEND)) {
                    binding.loadPreviewImage(item, playerContainer)
                    binding.updateSendingState(item.isReadStatusShown())
                    binding.updateReadStatus(item)
                    listener.onVideoSensitiveAccepted(item)
                }

                if (contains(VideoChatMessagesPayload.READ)) {
                    binding.updateReadStatus(item)
                }

                // The remaining payloads are not processed
                if (contains(VideoChatMessagesPayload.VIDEO_URL)) {
                    // Payloads checked above this point have already been applied before the
                    // return.
                    return@bind
                }

                if (contains(VideoChatMessagesPayload.PREVIEW_URL)) {
                    binding.loadPreviewImage(item, playerContainer)
                }
                if (contains(VideoChatMessagesPayload.PLAY_VIDEO)) {
                    // Progress visibility is recomputed after playVideo because, while playing, it
                    // depends on player.isPlaying.
                    binding.playVideo(item, playerContainer, playbackTimer)
                    binding.updateProgressVisibility(item, playerContainer)
                }

                if (contains(VideoChatMessagesPayload.SHOW_SENSITIVE_CONTENT_STUB)) {
                    binding.updateSensitiveBlur(item.isShowSensitiveContentStub)
                }
            }
        }
    }

/**
 * A full rebind restores the idle bias and time views, then sets every state view from the item.
 * The bar is computed before the preview load finishes, so with no drawable yet it shows until the
 * load callback recomputes it.
 */
private fun VideoChatVideoMessageBinding.bindItem(
    item: ChatMessage.ContentMessage.VideoMessage,
    playerContainer: PlayerContainer
) {
    setVideoContainerScale(VIDEO_CONTAINER_DEFAULT_SIZE)

    textViewDuration.text = item.duration
    textViewTime.text = item.time

    // A message counts as outgoing when messageSendData is a DeliveryStatus.
    updateContainerBias(item.messageSendData is MessageStatus.DeliveryStatus)
    updateTimeViews(false)
    updateProgressVisibility(item, playerContainer)
    loadPreviewImage(item, playerContainer)
    updateSensitiveBlur(item.isShowSensitiveContentStub)
    updateSendingState(item.isReadStatusShown())
    updateReadStatus(item)
}

/**
 * The bias is only flipped between 0 (incoming) and 1 (outgoing). Any other bias, such as 0.5, is
 * left unchanged. layoutParams is reassigned only on a change, so a rebind with the same side
 * requests no new layout.
 */
private fun VideoChatVideoMessageBinding.updateContainerBias(isOutgoing: Boolean) {
    val layoutParams = layoutVideoContainer.layoutParams as ConstraintLayout.LayoutParams
    val targetBias = when {
        layoutParams.horizontalBias == 1f && !isOutgoing -> 0f
        layoutParams.horizontalBias == 0f && isOutgoing -> 1f
        else -> null
    }
    targetBias?.let {
        layoutParams.horizontalBias = it
        layoutVideoContainer.layoutParams = layoutParams
    }
}

/**
 * The bar is GONE when destinationVisPlay is true. When the item is marked for playback, the bar
 * shows only if it is loading and the player is not playing. Otherwise the bar shows if the item
 * is loading or, with checkImagePreview, the preview has no drawable. For example, an item that is
 * unmarked, not loading and has a null drawable gives !(true or false) = false, so the bar is
 * VISIBLE.
 */
private fun VideoChatVideoMessageBinding.updateProgressVisibility(
    item: ChatMessage.ContentMessage.VideoMessage,
    playerContainer: PlayerContainer,
    checkImagePreview: Boolean = true
) {
    val destinationVisPlay = when {
        item.isPlayVideo -> !(item.isLoading.and(!playerContainer.player.isPlaying))
        else -> !((checkImagePreview.and(imageViewPreview.drawable == null)).or(item.isLoading))
    }

    progressBar.visibility = when {
        destinationVisPlay -> View.GONE
        else -> View.VISIBLE
    }
}

/**
 * The load callback recomputes the bar with checkImagePreview false, so from then on it depends on
 * the loading flags only.
 */
private fun VideoChatVideoMessageBinding.loadPreviewImage(
    item: ChatMessage.ContentMessage.VideoMessage,
    playerContainer: PlayerContainer
) {
    imageViewPreview.load(item.previewUrl) {
        crossFade()
        addListeners({ updateProgressVisibility(item, playerContainer, false) })
    }
}

/**
 * Only DeliveryStatus messages get an icon. The read icon shows when both read status and status
 * are shown, and the unread icon shows when the data reports unread. INVISIBLE keeps the icon's
 * space in every other case, including incoming messages.
 */
private fun VideoChatVideoMessageBinding.updateReadStatus(item: ChatMessage.ContentMessage.VideoMessage) {
    (item.messageSendData as? MessageStatus.DeliveryStatus)?.let { data ->
        when {
            item.isReadStatusShown() && item.isStatusShown() -> {
                imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_read)
                imageViewRead.setVisible()
            }

            data.isUnread() -> {
                imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_unread)
                imageViewRead.setVisible()
            }

            else -> {
                imageViewRead.setInvisible()
            }
        }
    } ?: imageViewRead.setInvisible()
}

/**
 * An unsent message shows the cancel icon and the sending label and hides the time. A sent message
 * shows only the time.
 */
private fun VideoChatVideoMessageBinding.updateSendingState(isSent: Boolean) {
    imageViewCancelSending.visibility = if (!isSent) View.VISIBLE else View.GONE
    textViewSending.visibility = if (!isSent) View.VISIBLE else View.GONE
    textViewTime.visibility = if (isSent) View.VISIBLE else View.GONE
}

/**
 * clearHolder runs first. The player is loaded only when the URL is non-null and the container
 * then reports no holder reference; in every other case the player view is hidden.
 * itemView.toString() serves as this view instance's holder key.
 */
private fun VideoChatVideoMessageBinding.setupPlayer(
    item: ChatMessage.ContentMessage.VideoMessage,
    itemView: View,
    playerContainer: PlayerContainer
) {
    val videoUrl = item.videoUrl
    playerContainer.clearHolder()
    if (videoUrl != null &&
        playerContainer.playerHolderReference == null
    ) {
        playerContainer.load(
            playerHolderReference = itemView.toString(),
            playerView = playerView,
            videoUrl = videoUrl,
            repeatMode = 0,
        )
        playerView.setVisible()
    } else {
        playerView.setGone()
    }
}

/**
 * Both transitions run together over 250 ms. ChangeBounds animates the container's move when its
 * bias changes.
 */
private fun buildTransitionSet(
    animInterpolator: TimeInterpolator
): TransitionSet = TransitionSet().apply {
    interpolator = animInterpolator
    ordering = TransitionSet.ORDERING_TOGETHER
    duration = VIDEO_MESSAGE_ANIM_DURATION
    addTransition(ChangeBounds())
    addTransition(ChangeImageTransform())
}

/**
 * Starting playback resets the timer and time views, then attaches the player; expansion waits for
 * onIsPlayingChanged. Stopping playback returns the container to idle, detaches the player and
 * seeks to 0, so the next play starts from the beginning.
 */
private fun VideoChatVideoMessageBinding.playVideo(
    item: ChatMessage.ContentMessage.VideoMessage,
    playerContainer: PlayerContainer,
    playbackTimer: PlayerProgressTimer
) {
    if (item.isPlayVideo) {
        resetPlayback(playbackTimer)
        setupPlayer(item, root, playerContainer)
    } else {
        setVideoContainerScale(VIDEO_CONTAINER_DEFAULT_SIZE)
        playerContainer.pause()
        playerContainer.clearHolder()
        playerContainer.player.seekTo(0L)
        playerView.setGone()
        resetPlayback(playbackTimer)
    }
}

/**
 * duration is in seconds and is turned into milliseconds; for example, 75 becomes 75000 ms, which
 * formats as "01:15".
 */
private fun VideoChatVideoMessageBinding.updatePlaybackTime(duration: Long) {
    // The duration is formatted as a date, so the offset of the local time zone must not apply
    textViewPlaybackTime.text = SimpleDateFormat("mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(duration * 1000)
}

/**
 * beginDelayedTransition must run before the bias change, or the container jumps instead of
 * animating. The timer then sends progress to progressViewPlayback and whole seconds to
 * updatePlaybackTime.
 */
internal fun VideoChatVideoMessageBinding.startPlayback(
    playerContainer: PlayerContainer,
    playbackTimer: PlayerProgressTimer,
    transitionSet: TransitionSet
) {
    TransitionManager.beginDelayedTransition(root, transitionSet)
    setVideoContainerScale(VIDEO_CONTAINER_MAX_SIZE)
    playbackTimer.observePlayer(
        player = playerContainer.player,
        onProgressUpdate = progressViewPlayback::setProgress,
        onSecondsUpdate = this::updatePlaybackTime
    )
    updateTimeViews(true)
}

/**
 * This is called on every full bind, in playVideo and when the player reaches STATE_ENDED. Alpha 0
 * hides the play icon without changing its visibility, so it stays clickable.
 */
internal fun VideoChatVideoMessageBinding.resetPlayback(playbackTimer: PlayerProgressTimer) {
    imageViewPlay.alpha = 0f
    playbackTimer.stopTimer()
    updateTimeViews(false)
}

/**
 * The blur acts only when its visibility changes, so repeated calls do not rerun setupWith. It
 * blurs layoutVideoContainer and auto-updates only while shown.
 */
private fun VideoChatVideoMessageBinding.updateSensitiveBlur(visible: Boolean) {
    blurView.apply {
        when {
            visible && visibility != View.VISIBLE -> {
                setVisible()
                setupWith(
                    layoutVideoContainer,
                    RenderScriptBlur(context)
                )
                setBlurRadius(RADIUS_BLUR_VIEW)
                setBlurAutoUpdate(true)
            }

            !visible && visibility == View.VISIBLE -> {
                setBlurAutoUpdate(false)
                setGone()
            }
        }
    }
}

/**
 * While playing, the view shows the playback time and progress. While idle, it shows the duration
 * and keeps the progress view INVISIBLE so its space is kept.
 */
private fun VideoChatVideoMessageBinding.updateTimeViews(isVideoPlaying: Boolean) {
    textViewDuration.visibility = if (!isVideoPlaying) View.VISIBLE else View.GONE
    textViewPlaybackTime.visibility = if (isVideoPlaying) View.VISIBLE else View.GONE
    progressViewPlayback.visibility = if (!isVideoPlaying) View.INVISIBLE else View.VISIBLE
}

/**
 * This clones the root's current constraints, changes only the container's vertical bias and
 * applies them back. Outside a delayed transition, the change applies at once.
 */
private fun VideoChatVideoMessageBinding.setVideoContainerScale(scale: Float) {
    val constraintSet = ConstraintSet().also { it.clone(root) }
    constraintSet.setVerticalBias(ViewIds.layout_video_container, scale)
    constraintSet.applyTo(root)
}
