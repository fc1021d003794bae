package profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import video.VideoBootstrap

/**
 * What the avatar editor opens with: a picked photo to crop, or the video avatar limits to pick and
 * cut a clip with.
 */
sealed class ImagePickRequest : Parcelable {

    @Parcelize
    data class EditAvatarImage(val path: String) : ImagePickRequest()

    @Parcelize
    data class EditVideoBootstrap(val videos: VideoBootstrap) : ImagePickRequest()
}
