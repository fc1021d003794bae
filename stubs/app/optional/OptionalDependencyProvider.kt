// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the optional vendor
// device id provider of the kit's vendor config (Play services' advertising id).
package app.optional

import android.content.Context
import app.vendor.DeviceIdProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Executor

/**
 * The advertising id of Play services, read on the executor; it stays null where Play services
 * can't give one.
 */
object OptionalDependencyProvider : DeviceIdProvider {

    override val source: String = "gaid"

    @Volatile
    override var id: String? = null
        private set

    override fun initialize(context: Context, executor: Executor) {
        executor.execute {
            id = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
        }
    }
}
