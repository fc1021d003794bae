/*
 * Gson model of the avatar section of a profile edit response: a photo, a video with its preview
 * image, optional bonus labels and an avatar flag.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Video

data class UserProfileAvatarsResponse(
    @SerializedName("image") val image: Image?,
    @SerializedName("video") val video: Video?,
    @SerializedName("preview_video_image") val previewVideoImage: Image?,
    @SerializedName("photo_bonus_label") val photoBonusLabel: String?,
    @SerializedName("video_bonus_label") val videoBonusLabel: String?,
    @SerializedName("has_avatar") val hasAvatar: Boolean
) {

    /**
     * The output is labelled UserProfileEditAvatarsResponse and prints image under the key photo,
     * so logs use those names rather than the property names.
     */
    override fun toString(): String {
        return "UserProfileEditAvatarsResponse(" +
                "photo=$image, " +
                "video=$video, " +
                "previewVideoImage=$previewVideoImage, " +
                "photoBonusLabel=$photoBonusLabel, " +
                "videoBonusLabel=$videoBonusLabel, " +
                "hasAvatar=$hasAvatar" +
                ")"
    }
}
