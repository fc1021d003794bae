/*
 * Binds a profile avatar item by picking one of three looks: a video with its preview image, a
 * photo, or a skeleton placeholder. It then syncs the shared PlayerContainer so that the video
 * plays on top of the preview. The binding's toString() serves as the holder key given to the
 * container, which lets onPlaybackStateChanged tell whether a ready event belongs to this view.
 * Call bind before playback callbacks arrive, and call release to free the container.
 */
package app.userprofile.ui

import androidx.core.view.isVisible
import app.model.screen.ViewItem
import app.profile.binding.AvatarBinding
import app.resources18.DrawableRes
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.image.ImageLoader
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.player_holder.PlayerContainer

class ProfileAvatarHolder(
    private val binding: AvatarBinding,
    private val playerContainer: PlayerContainer,
) {

    fun bind(item: ViewItem.Avatar) {
        if (hasVideo(item)) {
            binding.photoAvatar.setGone()
            // The preview stays hidden only when the container is already playing this exact URL,
            // so a rebind does not cover a video that is running. With a preview image but a null
            // videoUrl, the preview is always shown.
            if (item.videoUrl == null || !isCurrentVideo(item.videoUrl)) {
                binding.cyraNex.setVisible()
            }
            binding.cyraNex.load(item.previewVideoImage) { applySkeletonToVideo(this) }
        } else if (hasPhoto(item)) {
            binding.cyraNex.setGone()
            binding.photoAvatar.setVisible()
            binding.photoAvatar.load(item.imageUrl) { applySkeletonToPhoto(this) }
        } else {
            binding.cyraNex.setGone()
            binding.photoAvatar.setVisible()
            binding.photoAvatar.setImageResource(DrawableRes.user_profile__layout_user_profile_skeleton)
        }
        // The add-avatar prompt appears only on the user's own profile and only when no avatar is
        // set. Other users' avatars are also not clickable.
        binding.addAvatarLayout.isVisible = item.hasAvatar.not() && item.isOwn
        binding.root.isClickable = item.isOwn
        updateVideo(item.videoUrl)
    }

    fun onPlaybackStateChanged(playbackState: Int) {
        // The key check stops a ready event from a player attached to a different binding from
        // hiding this preview.
        if (playbackState == Player.STATE_READY && playerContainer.playerHolderReference == binding.toString()) {
            binding.cyraNex.setGone()
        }
    }

    fun release() {
        playerContainer.release()
    }

    private fun applySkeletonToVideo(loader: ImageLoader) {
        loader.crossFade()
        loader.setPlaceholder(DrawableRes.user_profile__layout_user_profile_skeleton)
        loader.setCenterCrop()
    }

    private fun applySkeletonToPhoto(loader: ImageLoader) {
        loader.crossFade()
        loader.setPlaceholder(DrawableRes.user_profile__layout_user_profile_skeleton)
        loader.setCenterCrop()
    }

    /**
     * The zoom resize mode fills the frame by cropping the video rather than letterboxing it.
     */
    private fun updateVideo(videoUrl: String?) {
        binding.cyraNexPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        if (videoUrl == null) {
            playerContainer.clearHolder()
            binding.cyraNexPlayer.setGone()
        } else {
            // When the URL matches, the running playback is moved onto this view instead of
            // reloading. A different URL first clears the previous holder and then loads fresh,
            // which keeps the preview visible until STATE_READY.
            if (isCurrentVideo(videoUrl)) {
                playerContainer.attachView(binding.toString(), binding.cyraNexPlayer)
            } else {
                playerContainer.clearHolder()
                playerContainer.load(binding.toString(), binding.cyraNexPlayer, videoUrl)
            }
            binding.cyraNexPlayer.setVisible()
        }
    }

    private fun hasPhoto(item: ViewItem.Avatar): Boolean {
        return item.imageUrl != null
    }

    private fun hasVideo(item: ViewItem.Avatar): Boolean {
        // A preview image by itself counts as video. Such an item shows the preview image and
        // hides the player, because updateVideo receives null.
        return item.videoUrl != null || item.previewVideoImage != null
    }

    private fun isCurrentVideo(videoUrl: String?): Boolean {
        return playerContainer.videoUrl == videoUrl
    }
}
