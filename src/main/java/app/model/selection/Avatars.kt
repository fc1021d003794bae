/*
 * Immutable holder of a profile's optional image, video and video preview image, with an avatar
 * flag that is stored separately and not derived from those images.
 */
package app.model.selection

import ru.meltenex.sunlight.network.model.Image

data class Avatars(
    private val image: Image?,
    private val video: Image?,
    private val previewVideoImage: Image?,
    private val hasAvatar: Boolean
) {

    fun getImage(): Image? {
        return image
    }

    fun getVideo(): Image? {
        return video
    }

    fun getPreviewVideoImage(): Image? {
        return previewVideoImage
    }

    fun isHasAvatar(): Boolean {
        return hasAvatar
    }
}
