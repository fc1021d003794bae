/*
 * Declares the controls for a camera: start, stop, resume, release, lifecycle binding, a
 * permission-denial listener and an event callback.
 */
package app.camera

import androidx.lifecycle.Lifecycle

interface CroppedCamera {

    fun start()

    fun stop()

    fun resume()

    fun release()

    fun bindLifecycle(lifecycle: Lifecycle)

    fun unbindLifecycle(lifecycle: Lifecycle)

    fun setPermissionListener(listener: ((denied: Boolean) -> Unit)?)

    fun setCallback(callback: CroppedCameraCallback?)
}
