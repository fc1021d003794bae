// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the default vendor device
// id provider of the kit's vendor config (Android's id of the install).
package app.dependency

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.vendor.DeviceIdProvider
import java.util.concurrent.Executor

/**
 * The device id that every device has: Android's id of this app's install, read on the executor.
 */
object DefaultDependencyProvider : DeviceIdProvider {

    override val source: String = "android_id"

    @Volatile
    override var id: String? = null
        private set

    @SuppressLint("HardwareIds")
    override fun initialize(context: Context, executor: Executor) {
        executor.execute {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
}
