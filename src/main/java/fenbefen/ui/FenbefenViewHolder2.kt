/*
 * Binds a profile card: avatar image, nickname, age, marker icon, online status and an optional
 * video. The video plays through a lazily built PlayerContainer. A bind with payloads refreshes
 * only the named parts, while an empty payload list rebinds everything. Each video bind stops the
 * player, reattaches one shared listener and loads the URL at a position kept across binds of the
 * same URL. The listener shows the player view once playback is ready and hides it on error.
 */
package fenbefen.ui

import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import ui.fenbefen.binding.ForYouFenbefenItemBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.cache.CacheDataSourceFactory
import player.ExoPlayerFactory
import promo.code.PromoCodeItem
import app.res3.DrawableIds
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.nullIfEmpty
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setRoundedOutline
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.FenbefenItemChangePayload
import ru.meltenex.sunlight.player_holder.PlayerContainer

class FenbefenViewHolder2(
    private val binding: ForYouFenbefenItemBinding,
    dataSourceFactory: CacheDataSourceFactory,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Saved by releasePlayer and passed to load on the next bind of the same video, so a rebound
     * holder resumes rather than restarting; starts at 0.
     */
    private var playbackPosition: Long = 0
    /**
     * URL of the last loaded video, or null before the first one. The next bind compares against
     * it to decide whether playbackPosition is kept or reset.
     */
    private var playbackUrl: String? = null
    /**
     * The first access creates an ExoPlayer. bindCyraNex and releasePlayer both touch it, even for
     * items with a blank video URL, so every avatar bind builds it.
     */
    private val playerContainer by lazy {
        createPlayerContainer(
            dataSourceFactory = dataSourceFactory
        )
    }

    /**
     * Each payload is checked on its own, so one call may refresh several parts. AVATAR also
     * reloads the video.
     */
    fun bind(listItem: PromoCodeItem.Item, payloads: List<FenbefenItemChangePayload>) = with(binding) {
        if (payloads.contains(FenbefenItemChangePayload.AVATAR)) bindAvatar(listItem)
        if (payloads.contains(FenbefenItemChangePayload.NICKNAME)) bindNickname(listItem)
        if (payloads.contains(FenbefenItemChangePayload.AGE)) bindAge(listItem)
        if (payloads.contains(FenbefenItemChangePayload.MARKER)) bindMarker(listItem)
        if (payloads.contains(FenbefenItemChangePayload.ONLINE)) bindOnlineStatus(listItem)

        // An empty list means a full bind, covering every part.
        if (payloads.isEmpty()) {
            bindAvatar(listItem)
            bindNickname(listItem)
            bindAge(listItem)
            bindMarker(listItem)
            bindOnlineStatus(listItem)
        }
    }

    // Remembers the position so the next bind resumes the video from it.
    fun releasePlayer() {
        playbackPosition = playerContainer.player.currentPosition
        detachPlayerListener()
    }


    /**
     * The avatar payload covers both the still image and the video.
     */
    private fun bindAvatar(item: PromoCodeItem.Item) {
        bindAvatarImage(item)
        bindCyraNex(item)
    }

    private fun bindAvatarImage(item: PromoCodeItem.Item) = with(binding) {
        imageViewAvatar.setRoundedOutline(10f.dpToPixelsSystemFloat())

        // While loading, the logo drawable is the placeholder, and on error the view is set to
        // that same drawable.
        imageViewAvatar.load(item.avatarUrl) {
            setPlaceholder(DrawableIds.logo_dating_gray)
            crossFade()
            addListeners(
                errorAction = {
                    imageViewAvatar.setImageResource(DrawableIds.logo_dating_gray)
                }
            )
        }
    }

    private fun bindMarker(item: PromoCodeItem.Item) = with(binding) {
        // If nullIfEmpty yields null, the icon is hidden; otherwise it is shown and loaded with
        // the marker drawable as placeholder.
        item.markerIconUrl.nullIfEmpty()
            ?.let { url ->
                imageViewMarkerIcon.setVisible()
                imageViewMarkerIcon.load(url) {
                    setPlaceholder(DrawableIds.fenbefen__ic_marker)
                }
            }
            ?: run { imageViewMarkerIcon.setGone() }
    }

    private fun bindOnlineStatus(item: PromoCodeItem.Item) = with(binding) {
        // A null color hides the icon; otherwise the status drawable is tinted with that color.
        if (item.statusColor == null) {
            imageViewStatusIcon.setGone()
        } else {
            imageViewStatusIcon.imageTintList = ColorStateList.valueOf(item.statusColor)
            imageViewStatusIcon.setImageResource(DrawableIds.fenbefen__ic_status)
            imageViewStatusIcon.setVisible()
        }
    }

    private fun bindAge(item: PromoCodeItem.Item) = with(binding) {
        // The text is set even when it will be hidden; a blank or null age hides it. An age of
        // "25" shows ", 25".
        textViewAge.text = ", ${item.userAge}"
        textViewAge.isGone = item.userAge.isNullOrBlank()
    }

    private fun bindNickname(item: PromoCodeItem.Item) = with(binding) {
        textViewNickname.text = item.userName
    }

    private fun bindCyraNex(item: PromoCodeItem.Item) = with(binding) {
        // Stops any earlier playback and drops the listener before the URL is checked, so a blank
        // URL also leaves the player stopped.
        detachPlayerListener()
        // Without a video, only the avatar image is shown.
        if (item.cyraNexUrl.isBlank()) {
            playerViewCyraNex.setGone()
            imageViewAvatar.setVisible()
            return@with
        }

        playerViewCyraNex.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerViewCyraNex.setRoundedOutline(10f.dpToPixelsSystemFloat())

        playerContainer.apply {
            // After a release, a fresh ExoPlayer from the root context is installed before use.
            if (isReleased) setPlayer(ExoPlayerFactory.createExoPlayer(rootContext))
            // The listener was removed just above, so adding it here never registers it twice.
            player.addListener(playerListener)
        }

        // If releasePlayer saved 12000 ms and the same URL is bound again, the video resumes at
        // 12000; a different URL starts at 0.
        if (item.cyraNexUrl != playbackUrl) playbackPosition = 0
        playbackUrl = item.cyraNexUrl

        // The container's toString serves as the holder reference.
        playerContainer.load(
            playerHolderReference = playerContainer.toString(),
            playerView = playerViewCyraNex,
            videoUrl = item.cyraNexUrl,
            contentPosition = playbackPosition
        )
    }

    /**
     * One listener instance is shared, so removeListener can detach exactly what addListener
     * attached.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // The video view is revealed only once the player reaches STATE_READY.
            if (playbackState == Player.STATE_READY) {
                binding.playerViewCyraNex.setVisible()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Clears the holder and hides the video view, leaving the avatar image.
            playerContainer.clearHolder()
            binding.playerViewCyraNex.setGone()
        }
    }

    /**
     * bindCyraNex and releasePlayer both call this, so both leave the player stopped with no
     * listener attached.
     */
    private fun detachPlayerListener() {
        playerContainer.player.removeListener(playerListener)
        playerContainer.stop()
    }

    /**
     * The player is built from the binding's root context.
     */
    private fun createPlayerContainer(
        dataSourceFactory: CacheDataSourceFactory,
    ): PlayerContainer = PlayerContainer(
        inputPlayer = ExoPlayerFactory.createExoPlayer(binding.rootContext),
        dataSourceFactory = dataSourceFactory
    )
}
