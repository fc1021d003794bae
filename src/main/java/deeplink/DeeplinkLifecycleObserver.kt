/*
 * Forwards deeplink navigation data to the activity's data handler. After observeDeeplinks is
 * called, each non-null NavigationData emitted by the controller goes to DataHandler tagged as
 * DEEPLINK. Separately, onStart asks the controller to start tracking for the activity.
 */
package deeplink

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.datahandling.DataHandler
import app.navigation4.NavigationController
import app.navigation4.NavigationMarker
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class DeeplinkLifecycleObserver constructor(
    private val activity: AppCompatActivity,
    private val deeplinkFacade: NavigationController,
    private val navigationHandler: DataHandler,
    deeplinkAnalyticsListener: NavigationMarker?,
) : DefaultLifecycleObserver {

    /**
     * Passes the activity as context and null as the final argument.
     */
    private fun navigate(viewData: NavigationData) {
        navigationHandler.handleData(
            activity,
            viewData,
            SunlightAnalyticBlock.DEEPLINK,
            null
        )
    }

    fun observeDeeplinks() {
        // Observation is bound to the activity as lifecycle owner, and null emissions are dropped.
        deeplinkFacade.getNavigationData().observe(activity) { viewData ->
            viewData?.let {
                navigate(it)
            }
        }
    }

    /**
     * Runs on every ON_START of the lifecycle this observer is added to, so tracking is requested
     * again each time the activity becomes visible.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        deeplinkFacade.startTracking(activity)
    }

}
