/*
 * Declares the deep link contract: navigation LiveData, uninstall token updates, and separate init
 * and start entry points.
 */
package app.deeplink

import androidx.lifecycle.LiveData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface DeepLinkService {

    fun getNavigationData(): LiveData<NavigationData>

    fun updateUninstallToken(token: String)

    fun init()

    fun start()
}
