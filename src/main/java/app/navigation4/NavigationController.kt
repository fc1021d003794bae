/*
 * Contract for a navigation source: observable navigation data, token registration, tracking that
 * starts on an activity, and a separate init step.
 */
package app.navigation4

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface NavigationController {
    fun getNavigationData(): LiveData<NavigationData>
    fun registerToken(token: String)
    fun startTracking(activity: AppCompatActivity)
    fun init()
}
