/*
 * Binds one PromoCodeItem.Item row: avatar image, optional video preview, nickname, age, marker
 * icon and tinted status icon. With payloads, bind refreshes only the parts they name; with none,
 * it refreshes everything. Video runs through one lazily created PlayerContainer per holder. Each
 * avatar bind stops that player and detaches the listener before loading again. onRecycled saves
 * the playback position, so a later bind with the same video URL resumes there. The video view is
 * shown only once playback is ready and is hidden again on a playback error.
 */
package fenbefen.ui

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import ui.fenbefen.binding.YourFenbefenItemBinding
import app.cache.CacheDataSourceFactory
import player.ExoPlayerFactory
import promo.code.PromoCodeItem
import app.res3.DrawableIds
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setRoundedOutline
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.FenbefenItemChangePayload
import ru.meltenex.sunlight.player_holder.PlayerContainer

internal class FenbefenViewHolder(
    private val binding: YourFenbefenItemBinding,
    dataSourceFactory: CacheDataSourceFactory
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Playback position saved on recycle and passed as the start offset on the next video load, so
     * a rebound holder showing the same video resumes where it stopped.
     */
    private var lastPlaybackPosition = 0L

    /**
     * URL of the last video bound; the saved position is reused only when the next bind carries
     * this same URL.
     */
    private var lastCyraNexUrl: String? = null

    /**
     * Created on first access. Because bindCyraNex calls releasePlayer first, the first avatar
     * bind creates it even when the item has no video URL.
     */
    private val playerContainer by lazy {
        createPlayerContainer(this, dataSourceFactory)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Keeps the video view hidden until the player reports STATE_READY.
            if (playbackState == Player.STATE_READY) {
                binding.playerViewCyraNex.setVisible()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // On a playback error the container drops this holder and the video view is hidden.
            playerContainer.clearHolder()
            binding.playerViewCyraNex.setGone()
        }
    }

    fun bind(listItem: PromoCodeItem.Item, payloads: List<FenbefenItemChangePayload>) {
        if (payloads.contains(FenbefenItemChangePayload.AVATAR)) bindAvatar(binding, listItem)
        if (payloads.contains(FenbefenItemChangePayload.NICKNAME)) bindNickname(binding, listItem)
        if (payloads.contains(FenbefenItemChangePayload.AGE)) bindAge(binding, listItem)
        if (payloads.contains(FenbefenItemChangePayload.MARKER)) bindMarker(binding, listItem)
        if (payloads.contains(FenbefenItemChangePayload.ONLINE)) bindOnlineStatus(binding, listItem)

        // An empty payload list means a full bind. A non-empty list refreshes each named part
        // once, whatever its order.
        if (payloads.isEmpty()) {
            bindAvatar(binding, listItem)
            bindNickname(binding, listItem)
            bindAge(binding, listItem)
            bindMarker(binding, listItem)
            bindOnlineStatus(binding, listItem)
        }
    }

    fun onRecycled() {
        // Read before releasePlayer, so the value comes from the player before it is stopped.
        lastPlaybackPosition = playerContainer.player.currentPosition
        releasePlayer()
    }

    private fun bindAvatar(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        binding.bindAvatarImage(listItem)
        bindCyraNex(binding, listItem)
    }

    private fun YourFenbefenItemBinding.bindAvatarImage(listItem: PromoCodeItem.Item) {
        imageViewAvatar.apply {
            setRoundedOutline(10f.dpToPixelsSystemFloat())
            load(listItem.avatarUrl) {
                setPlaceholder(DrawableIds.logo_dating_gray)
                crossFade()
                // If the load fails, the gray logo is set as the final image.
                addListeners(errorAction = {
                    imageViewAvatar.setImageResource(DrawableIds.logo_dating_gray)
                })
            }
        }
    }

    private fun bindMarker(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        // When nullIfBlank yields null, the marker icon is hidden and the method returns early.
        // Otherwise the icon is shown and loaded with a marker placeholder.
        val iconUrl = with(listItem.markerIconUrl.nullIfBlank()) { this ?: run {
            binding.imageViewMarkerIcon.setGone()
            return@bindMarker
        } }
        binding.imageViewMarkerIcon.apply {
            setVisible()
            load(iconUrl) {
                setPlaceholder(DrawableIds.fenbefen__ic_marker)
            }
        }
    }

    private fun bindOnlineStatus(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        // A null statusColor hides the icon and returns early; otherwise the color int tints the
        // status drawable.
        with(listItem.statusColor) { this ?: run {
            binding.imageViewStatusIcon.setGone()
            return@bindOnlineStatus
        } }.apply {
            binding.imageViewStatusIcon.imageTintList = ColorStateList.valueOf(this)
            binding.imageViewStatusIcon.setImageResource(DrawableIds.fenbefen__ic_status)
            binding.imageViewStatusIcon.setVisible()
        }
    }

    private fun bindAge(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        // The text is always set with a leading comma; the next line decides visibility, hiding it
        // when userAge is null or blank.
        binding.textViewAge.text = ", ${listItem.userAge}"

        binding.textViewAge.isVisible = listItem.userAge?.isNotBlank() ?: false
    }

    private fun bindNickname(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        binding.textViewNickname.text = listItem.userName
    }

    private fun bindCyraNex(
        binding: YourFenbefenItemBinding,
        listItem: PromoCodeItem.Item
    ) {
        // Stops playback and detaches the listener first, so a reused holder neither keeps the
        // previous row's video running nor registers the listener twice.
        releasePlayer()

        if (listItem.cyraNexUrl.isBlank()) {
            binding.playerViewCyraNex.setGone()
            binding.imageViewAvatar.setVisible()
            return
        }

        binding.playerViewCyraNex.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setRoundedOutline(10f.dpToPixelsSystemFloat())
        }

        // Example: a holder recycled at 5000 ms on URL A starts again at 5000 ms when rebound to
        // A, but starts at 0 when bound to URL B.
        val startPosition = if (listItem.cyraNexUrl == lastCyraNexUrl) lastPlaybackPosition else 0L
        lastCyraNexUrl = listItem.cyraNexUrl

        playerContainer.apply {
            // A released container gets a fresh player built from the holder's context before
            // loading.
            if (isReleased) setPlayer(ExoPlayerFactory.createExoPlayer(binding.rootContext))

            player.addListener(playerListener)
            // The holder's toString value identifies it to the container; the video starts at
            // startPosition.
            load(
                playerHolderReference = toString(),
                playerView = binding.playerViewCyraNex,
                videoUrl = listItem.cyraNexUrl,
                contentPosition = startPosition
            )
        }
    }

    private fun createPlayerContainer(
        holder: FenbefenViewHolder,
        dataSourceFactory: CacheDataSourceFactory
    ) = PlayerContainer(
        inputPlayer = ExoPlayerFactory.createExoPlayer(holder.binding.rootContext),
        dataSourceFactory = dataSourceFactory
    )

    private fun releasePlayer() {
        playerContainer.apply {
            // Detaching before stop means callbacks triggered by stopping do not reach this
            // holder.
            player.removeListener(playerListener)
            stop()
        }
    }
}
