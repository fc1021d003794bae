/*
 * Turns Android activity and component callbacks into app-level events for registered observers.
 * Once register installs the listeners, each activity callback updates the created, started and
 * resumed counts and forwards the raw event. When a count reaches or leaves zero, the listener
 * sends launch, foreground, background, all-stopped or all-destroyed events. The unsafe foreground
 * flag follows every resume and pause at once. Plain background and all-stopped are rechecked one
 * second later, so switching between activities does not report background.
 */
package com.vk.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object AppLifecycleDispatcher {

    /**
     * Every method has an empty default, so an observer overrides only the events it needs.
     */
    abstract class LifecycleObserver {
        open fun onAppLaunched(restored: Boolean) {}

        open fun onActivityCreated(activity: Activity) {}

        open fun onActivityStarted(activity: Activity) {}

        open fun onActivityResumed(activity: Activity) {}

        open fun onActivityPaused(activity: Activity) {}

        open fun onActivityStopped(activity: Activity, isLastActivity: Boolean) {}

        open fun onActivityDestroyed(activity: Activity) {}

        open fun onAppForeground(activity: Activity) {}

        open fun onAppBackground() {}

        open fun onAllActivitiesStopped() {}

        open fun onAllActivitiesDestroyed() {}

        open fun onAppForegroundUnsafe(activity: Activity) {}

        open fun onAppBackgroundUnsafe() {}

        open fun onAppInitialBackground() {}

        open fun onLastActivityPreDestroyed() {}

        open fun onConfigurationChanged(newConfig: Configuration) {}

        open fun onLowMemory() {}
    }

    /**
     * These count activities created but not destroyed, started but not stopped, and resumed but
     * not paused. The app-level events fire when these counts cross zero.
     */
    private var activityCount = 0
    private var startedCount = 0
    private var resumedCount = 0

    @Volatile
    private var callbacksRegistered = false
    /**
     * True only when register ran before any activity was created; the first onActivityCreated
     * clears it.
     */
    @Volatile
    private var launchPending = false

    @Volatile
    private var isForeground: Boolean = false

    @Volatile
    private var isUnsafeForeground = false

    private var currentActivity: WeakReference<Activity> = WeakReference(null)

    private val observers = CopyOnWriteArrayList<LifecycleObserver>()

    private val TAG = AppLifecycleDispatcher::class.java.simpleName

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    val isBackground: Boolean
        get() = !isForeground

    /**
     * Duplicates are found by equals and only logged. A new observer gets the current state
     * replayed: foreground with the last recorded activity, initial background if no activity
     * exists yet, and unsafe foreground.
     */
    fun addObserver(observer: LifecycleObserver) {
        when {
            observers.any { it == observer } -> Log.w(TAG, "observer is already added!")
            else -> {
                observers.add(observer)
                val activity = currentActivity.get()
                if (isForeground && activity != null) observer.onAppForeground(activity)
                if (!isForeground && launchPending) observer.onAppInitialBackground()
                if (isUnsafeForeground && activity != null) observer.onAppForegroundUnsafe(activity)
            }
        }

    }

    fun register(app: Application) {
        // Repeated calls return here, so the listeners are not installed a second time.
        if (callbacksRegistered) return

        app.run {
            registerComponentCallbacks(ComponentListener())
            registerActivityLifecycleCallbacks(ActivityListener())
        }

        launchPending = activityCount == 0
        callbacksRegistered = true
    }

    private class ActivityListener : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // This is read before the increment, so only the step from zero activities counts as a
            // launch.
            val isAppLaunching = activityCount == 0
            activityCount++

            launchPending = false
            setCurrentActivity(activity)

            observers.forEach { it.onActivityCreated(activity) }

            if (isAppLaunching) {
                // Posting delays onAppLaunched until after this onActivityCreated dispatch
                // finishes. A non-null saved state marks the launch as a restore.
                mainHandler.post { dispatchAppLaunched(savedInstanceState) }
            }
        }

        private fun dispatchAppLaunched(bundle: Bundle?) {
            val isRestored = bundle != null
            Log.d(TAG, "onAppLaunched restored $isRestored!")
            observers.forEach { it.onAppLaunched(isRestored) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            observers.forEach { it.onActivityDestroyed(activity) }
            // With two activities alive, destroying one leaves 1 and fires nothing more.
            // Destroying the last gives 0, and onAllActivitiesDestroyed follows.
            activityCount--

            if (activityCount == 0) {
                observers.forEach { it.onAllActivitiesDestroyed() }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            observers.forEach { it.onActivityStarted(activity) }
        }

        /**
         * Example: when switching from A to B, A pauses first (resumedCount goes 1 to 0 and unsafe
         * background fires). Then B resumes (0 to 1 and unsafe foreground fires again).
         * isForeground is still true because the delayed check has not run, so onAppForeground is
         * not repeated.
         */
        override fun onActivityResumed(activity: Activity) {
            val wasForeground = isForeground
            val wasUnsafeForeground = isUnsafeForeground
            resumedCount++
            isForeground = resumedCount > 0
            isUnsafeForeground = resumedCount > 0
            setCurrentActivity(activity)

            observers.forEach { it.onActivityResumed(activity) }

            if (!wasUnsafeForeground) {
                Log.d(TAG, "onAppForegroundUnsafe!")
                observers.forEach { it.onAppForegroundUnsafe(activity) }
            }

            if (!wasForeground) {
                Log.d(TAG, "onAppForeground!")
                observers.forEach { it.onAppForeground(activity) }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount--

            observers.forEach { it.onActivityPaused(activity) }
            isUnsafeForeground = resumedCount > 0
            if (!isUnsafeForeground) {
                Log.d(TAG, "onAppBackgroundUnsafe!")
                observers.forEach { it.onAppBackgroundUnsafe() }
            }

            // wait for 1 second before dispatching app background event
            mainHandler.postDelayed({ dispatchAppBackground() }, 1000)
        }

        /**
         * Runs one second after a pause. If another activity resumed meanwhile, resumedCount is
         * above zero, isForeground stays true and nothing fires. Otherwise onAppBackground is
         * sent.
         */
        private fun dispatchAppBackground() {
            isForeground = resumedCount > 0
            if (!isForeground) {
                Log.d(TAG, "onAppBackground!")
                observers.forEach { it.onAppBackground() }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            observers.forEach { it.onActivityStopped(activity, startedCount == 0) }

            // The delayed check tests resumedCount, not startedCount, so onAllActivitiesStopped
            // fires a second later only if no activity is resumed by then.
            mainHandler.postDelayed({ dispatchAllActivitiesStopped() }, 1000)
        }

        override fun onActivityPreDestroyed(activity: Activity) {
            super.onActivityPreDestroyed(activity)

            // onActivityDestroyed has not yet decremented activityCount, so 1 here means the
            // activity being destroyed is the last one.
            if (activityCount == 1) {
                observers.forEach { it.onLastActivityPreDestroyed() }
            }
        }

        private fun dispatchAllActivitiesStopped() {
            if (resumedCount <= 0) {
                Log.d(TAG, "onAllActivitiesStopped!")
                observers.forEach { it.onAllActivitiesStopped() }
            }
        }
    }

    /**
     * Forwards configuration changes and low-memory notices to every observer without touching the
     * counters.
     */
    private class ComponentListener : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            observers.forEach { it.onConfigurationChanged(newConfig) }
        }

        override fun onLowMemory() {
            observers.forEach { it.onLowMemory() }
        }
    }
}
