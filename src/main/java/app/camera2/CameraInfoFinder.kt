/*
 * Picks, from the device's camera list, the first usable front-facing and the first usable
 * back-facing camera, and builds a CameraInfo for each. getCameraInfos walks the IDs and calls
 * buildCameraInfo, which reads the stream configuration map and the sensor orientation.
 * computeRotation turns the orientation into a Surface rotation constant, and chooseOptimalSize
 * uses that rotation to pick the SurfaceTexture output size that best fits the requested width and
 * height. No state is kept between calls.
 */
package app.camera2

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.view.Surface
import models.CameraInfo

class CameraInfoFinder() {

    /**
     * The result is keyed by the LENS_FACING_FRONT or LENS_FACING_BACK value, so it holds at most
     * two entries and is empty when no camera qualifies; cameras of any other facing are never
     * added. A camera whose info cannot be built does not set its flag, so a later camera with the
     * same facing can still fill that slot.
     */
    fun getCameraInfos(cameraManager: CameraManager, width: Int, height: Int): Map<Int, CameraInfo> {
        val result = mutableMapOf<Int, CameraInfo>()
        var hasFront = false
        var hasBack = false
        for (id in cameraManager.cameraIdList) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(id)
            if (!hasFront) {
                val frontInfo = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                    ?.let { if (it == CameraCharacteristics.LENS_FACING_FRONT) id else null }
                    ?.let { buildCameraInfo(cameraCharacteristics, it, CameraCharacteristics.LENS_FACING_FRONT, width, height) }
                if (frontInfo != null) {
                    result[CameraCharacteristics.LENS_FACING_FRONT] = frontInfo
                    hasFront = true
                }
            }
            if (!hasBack) {
                val backInfo = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                    ?.let { if (it == CameraCharacteristics.LENS_FACING_BACK) id else null }
                    ?.let { buildCameraInfo(cameraCharacteristics, it, CameraCharacteristics.LENS_FACING_BACK, width, height) }
                if (backInfo != null) {
                    result[CameraCharacteristics.LENS_FACING_BACK] = backInfo
                    hasBack = true
                }
            }
            // Stops reading characteristics once both slots are filled.
            if (hasFront && hasBack) break
        }
        return result
    }

    private fun buildCameraInfo(characteristics: CameraCharacteristics, cameraId: String, facing: Int, width: Int, height: Int): CameraInfo? {
        val config: StreamConfigurationMap? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // A missing sensor orientation is treated as 0 degrees.
        val orientation: Int = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        if (config == null) return null
        // A camera with no stream configuration map or no SurfaceTexture output sizes yields null,
        // and the caller skips it.
        val outputSizes = config.getOutputSizes(SurfaceTexture::class.java) ?: return null
        val cameraSize: Size = chooseOptimalSize(outputSizes, width, height, computeRotation(
            cameraFacing = facing == CameraCharacteristics.LENS_FACING_FRONT,
            sensorOrientation = orientation))
        return CameraInfo(cameraId, cameraSize, facing == CameraCharacteristics.LENS_FACING_FRONT, computeRotation(
            cameraFacing = facing == CameraCharacteristics.LENS_FACING_FRONT,
            sensorOrientation = orientation))
    }

    /**
     * Returns the size whose usable height, min(height, width / videoRatio), is largest. That is
     * the height of the largest crop with the target aspect that fits inside the size. On ties the
     * earlier size is kept, and an empty array returns Size(0, 0).
     */
    private fun chooseOptimalSize(
        outputSizes: Array<Size>,
        width: Int,
        height: Int,
        rotation: Int
    ) : Size {
        var cameraSize = Size(0, 0)
        var cameraUsableHeight = 0f
        var videoRatio = width.toFloat() / height.toFloat()
        // With a 90 or 270 rotation the sensor is sideways to the view, so the ratio is inverted:
        // a 1080x1920 request gives 0.5625, which becomes about 1.778.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) videoRatio = 1 / videoRatio
        outputSizes.forEach { size ->
            if (cameraSize.width < size.width || cameraSize.height < size.height) {
                // Example with ratio 1.778: 4000x3000 has aspect 1.333, so its usable height is
                // 4000 / 1.778 = 2250. A wider 2000x1000 (aspect 2.0) keeps its full 1000.
                val optimalHeight = if (size.width.toFloat() / size.height.toFloat() < videoRatio) size.width / videoRatio else size.height.toFloat()
                if (optimalHeight > cameraUsableHeight) {
                    cameraSize = size
                    cameraUsableHeight = optimalHeight
                }
            }
        }
        return cameraSize
    }

    private fun computeRotation(
        cameraFacing: Boolean,
        sensorOrientation: Int
    ) : Int {
        // Front sensors are mirrored, so their orientation is negated, and adding 360 keeps the
        // modulo non-negative for orientations up to 360. A front sensor at 270 gives (-270 + 360)
        // % 360 = 90, and a back sensor at 90 gives 450 % 360 = 90; both map to ROTATION_90.
        val sign = if (cameraFacing) -1 else 1
        val angle = ((sign * sensorOrientation) + 360) % 360
        // Angles round to the nearest quarter turn, and 316 to 359 wrap back to ROTATION_0. The
        // result is a Surface rotation constant, not degrees.
        return when (angle) {
            in 0..45 -> Surface.ROTATION_0
            in 46..135 -> Surface.ROTATION_90
            in 136..225 -> Surface.ROTATION_180
            in 226..315 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }
    }

    companion object
}
