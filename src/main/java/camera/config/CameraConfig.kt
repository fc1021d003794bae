/*
 * Holds camera width, height, frame rate and video bit rate, each defaulting to zero.
 */
package camera.config

data class CameraConfig(
    val width: Int = 0,
    val height: Int = 0,
    val frameRate: Int = 0,
    val videoBitRate: Int = 0
)
