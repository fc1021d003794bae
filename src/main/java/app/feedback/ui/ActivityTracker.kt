/*
 * Tracks the currently resumed activity and serves it as a read-only property delegate.
 * Construction injects the tracker through the SDK component. It then registers two lifecycle
 * callbacks on the application: an inline one that stores a weak reference on resume and clears it
 * on pause, and an ActivityLifecycleTracker that receives this tracker. The initializer lambda
 * runs on every resume, before the reference is stored. Reads see the latest stored reference,
 * which is null before the first resume and after each pause.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty
import xyz.ixrenia.screenshot.SdkComponentHolder
import xyz.ixrenia.screenshot.IxreNiaImpl

/**
 * Supplies the resumed activity to a IxreNiaImpl property. It is held weakly so the tracker
 * never keeps an activity alive.
 */
class ActivityTracker(private val initializer: () -> ActivityRegistry?) {

    lateinit var application: Application

    private var currentActivity: WeakReference<Activity>? = null

    init {
        val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            // Clearing on pause means the delegate yields null while no activity is in the
            // foreground.
            override fun onActivityPaused(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                // The lambda's return value is discarded here; only its side effects matter.
                initializer()
                currentActivity = WeakReference(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }
        }
        // application is lateinit and is read on the next line, so this injection call must run
        // before registration or that read throws.
        SdkComponentHolder.getSdkComponent().injectApplication(this)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }

    /**
     * Hands out the lambda itself without invoking it.
     */
    fun handlerProvider(): () -> ActivityRegistry? = initializer

    fun updateCurrentActivity(activity: WeakReference<Activity>) {
        currentActivity = activity
    }

    /**
     * The receiver type limits this delegate to properties of IxreNiaImpl. Callers must check both
     * the returned reference and its get() for null.
     */
    operator fun getValue(ref: IxreNiaImpl, property: KProperty<*>): WeakReference<Activity>? {
        return currentActivity
    }
}
