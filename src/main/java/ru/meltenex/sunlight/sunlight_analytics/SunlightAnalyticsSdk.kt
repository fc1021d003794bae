/*
 * Starts the analytics SDK. It builds the dependency component and passes this object to it, then
 * starts session tracking and hooks it into process and activity lifecycles. The companion keeps
 * one shared instance and the component, and the tracker is read through that component.
 */
package ru.meltenex.sunlight.sunlight_analytics

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import app.analytics8.AnalyticsComponent
import di.AnalyticsComponentFactory
import app.analytics8.AnalyticsDependencies
import app.session.SessionActivityCallbacks
import app.session.SessionLifecycleObserver
import session2.SessionTracker
import javax.inject.Inject

public class SunlightAnalyticsSdk(
    dependencies: AnalyticsDependencies,
    workManager: WorkManager,
) {

    init {
        // The component must be stored and initialize must run first, because the three calls
        // below read lateinit fields. Any such field still unset throws
        // UninitializedPropertyAccessException.
        component = AnalyticsComponentFactory.factory()
            .create(dependencies, workManager)
            .apply { initialize(this@SunlightAnalyticsSdk) }

        initSessionController()

        registerLifecycleObserver()

        registerActivityCallbacks()
    }

    @Inject
    public lateinit var sessionController: SessionTracker

    @Inject
    public lateinit var activityLifecycleCallbacks: SessionActivityCallbacks

    @Inject
    public lateinit var lifecycleObserver: SessionLifecycleObserver

    private fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    @Inject
    public lateinit var application: Application

    private fun initSessionController() {
        sessionController.init()
    }

    private fun registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Reads the companion's component, so it reflects whichever component was assigned last.
     */
    public val analytics: AnalyticsTracker
        get() = component.analytics

    public companion object {

        public lateinit var instance: SunlightAnalyticsSdk

        public lateinit var component: AnalyticsComponent

        public fun getOrCreate(
            dependencies: AnalyticsDependencies,
            workManager: WorkManager,
        ): SunlightAnalyticsSdk {
            // Only the first call builds the SDK; later calls return it and ignore their
            // arguments.
            if (!this::instance.isInitialized) {
                instance = SunlightAnalyticsSdk(
                    dependencies = dependencies,
                    workManager = workManager
                )
            }
            return instance
        }
    }
}
