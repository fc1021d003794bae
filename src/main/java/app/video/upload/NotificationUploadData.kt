/*
 * Parcelable upload details, passable in Bundles or Intents. Every field is optional and defaults
 * to null, and each field type must be supported by Parcelize.
 */
package app.video.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData

@Parcelize
data class NotificationUploadData(
    val clipId: String? = null,
    val uploadData: VideoUploadData? = null,
    val recorderData: RecorderData? = null,
    val successEndpoint: String? = null,
) : Parcelable
