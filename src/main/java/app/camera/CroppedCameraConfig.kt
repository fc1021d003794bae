/*
 * Holds video recording settings: frame size, frame rate, bit rate, duration limits, initial
 * facing, autostart and output path.
 */
package app.camera

data class CroppedCameraConfig(
    val videoWidth: Int,
    val videoHeight: Int,
    val videoFrameRate: Int,
    val videoBitRate: Int,
    val minDurationMillis: Long,
    val maxDurationMillis: Long,
    val frontFacingOnInit: Boolean,
    val startRecordAfterInit: Boolean,
    val videoFilePath: String
)
