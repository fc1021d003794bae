// Stand-in for the GL camera pipeline's camera texture (a renderer; no first-commit file holds it): the camera draws into
// a SurfaceTexture on the texture id, which latches its latest frame for drawing; the picture's model is the camera's info.
package shader

import android.graphics.SurfaceTexture
import android.view.Surface
import models.CameraInfo

class CameraTexture(private val textureId: Int) {

    private val surfaceTexture = SurfaceTexture(textureId)

    val surface = Surface(surfaceTexture)

    private var cameraInfo: CameraInfo? = null

    fun setCameraInfo(info: CameraInfo) {
        cameraInfo = info
        surfaceTexture.setDefaultBufferSize(info.size.width, info.size.height)
    }

    fun textureId() = textureId

    fun vboModel() = cameraInfo

    fun applyVboModel(model: CameraInfo) {
        cameraInfo = model
    }

    fun updateTexImage() = surfaceTexture.updateTexImage()

    fun release() {
        surface.release()
        surfaceTexture.release()
    }
}
