package appevents

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Records, in order, the screens (activities) that are created while it is registered; features()
 * names them once each, which the application reports as its startup features.
 */
class ServiceRegistry : Application.ActivityLifecycleCallbacks {

    private val started = LinkedHashSet<String>()

    @Synchronized
    fun features(): List<String> = started.toList()

    @Synchronized
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        started.add(activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
