package models

import android.util.Size

/**
 * A camera that records: its id, the preview size chosen for the video, whether it faces the user and
 * the rotation of its picture (a Surface.ROTATION_* value).
 */
data class CameraInfo(
    val cameraId: String,
    val size: Size,
    val isFront: Boolean,
    val rotation: Int
)
