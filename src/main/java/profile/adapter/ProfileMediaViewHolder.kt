/*
 * Fills the video and photo avatar blocks of a profile edit layout from an avatars item. Each
 * block shows an optional bonus label, an "add" or "change" caption, and either a loaded image or
 * the outline drawable. It is a plain class wrapping a binding rather than a RecyclerView holder,
 * and it sets no click listeners.
 */
package profile.adapter

import app.image.ImageLoader
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditAvatarsBinding
import app.resources18.AppStrings
import app.resources18.DrawableRes
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setTextOrGone

class ProfileMediaViewHolder(
    private val binding: ProfileEditAvatarsBinding
) {

    fun bind(item: ProfileItem.AvatarsItem) = with(binding) {
        cyraNexBonus.setTextOrGone(item.videoBonusLabel)
        photoAvatarBonus.setTextOrGone(item.photoBonusLabel)

        // Video counts as absent only when both cyraNexUrl and videoPreviewUrl are blank. In that
        // case the player view is also hidden.
        if (item.cyraNexUrl.isBlank() && item.videoPreviewUrl.isBlank()) {
            cyraNexDescription.setText(AppStrings.user_profile__add_video_avatar)
            cyraNexIcon.setImageResource(DrawableRes.user_profile__bg_avatar_outline_r24)
            cyraNexPlayerView.setGone()
        } else {
            cyraNexDescription.setText(AppStrings.user_profile__change_video_avatar)
            // This branch loads videoPreviewUrl even when only cyraNexUrl is non-blank, and it
            // leaves the player view's visibility unchanged.
            cyraNexIcon.load(item.videoPreviewUrl) { configureDefaultAvatar() }
        }

        if (item.photoAvatarUrl.isNotBlank()) {
            photoAvatarDescription.setText(AppStrings.user_profile__change_photo_avatar)
            photoAvatarIcon.load(item.photoAvatarUrl) { configureAvatar() }
        } else {
            photoAvatarDescription.setText(AppStrings.user_profile__add_photo_avatar)
            photoAvatarIcon.setImageResource(DrawableRes.user_profile__bg_avatar_outline_r24)
        }
    }

    /**
     * The video preview is center-cropped with no rounding, unlike the photo.
     */
    private fun ImageLoader.configureDefaultAvatar() {
        setPlaceholder(DrawableRes.user_profile__bg_avatar_outline_r24)
        setCenterCrop()
    }

    private fun ImageLoader.configureAvatar() {
        setPlaceholder(DrawableRes.user_profile__bg_avatar_outline_r24)
        // A radius of 20 dp is converted to pixels using the binding root's context, so it scales
        // with screen density.
        setRoundedCorners(binding.rootContext.dpToPixels(20f))
        setCenterCrop()
    }

    companion object
}
