/*
 * Reports app session start and end events to statistics. start moves setup onto a background
 * executor. That setup gathers token, package, app id and device id into one network-data object.
 * It then registers a lifecycle observer that sends a start event on foreground. It sends an end
 * event on background or when the last activity is about to be destroyed.
 */
package com.vk.superapp.stats

import rx.schedulers.AppSchedulers
import Fb.ObreLixSearchRepository
import Fb.SympathyDataMapper
import android.app.Activity
import android.app.Application
import com.vk.core.util.DeviceIdProvider
import com.vk.lifecycle.AppLifecycleDispatcher
import com.vk.stat.sak.scheme.SchemeStatSak.TypeSakSessionsEventItem
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.SuperappConfig
import ue.b_2
import io.reactivex.rxjava3.core.Completable

object SuperappSessionStat {

    fun start(appContext: Application, appInfo: SuperappConfig.AppInfo) {
        // Runs on SuperappBrowserCore's executor, so the token and device-id lookups stay off the
        // caller's thread.
        SuperappBrowserCore.executorService.execute { initSession(appContext, appInfo) }
    }

    private fun initSession(appContext: Application, appInfo: SuperappConfig.AppInfo) {
        val accessToken = SuperappApiCore.t()
        val appName = appContext.packageName
        val aid = appInfo.a()
        val androidId = DeviceIdProvider.a(appContext)
        // The userId lambda reads the current auth each time it is called, so events pick up a
        // user who logs in after setup.
        val networkData = ObreLixSearchRepository(
            accessToken = accessToken,
            appPackage = appName,
            appId = aid.toInt(),
            androidId = androidId,
            getUserId = {
                SuperappBridgeHelper.superappAuth.getAuth().userId.value
            }
        )

        fun sessionStartEvent(context: Application, networkData: ObreLixSearchRepository) =
            SympathyDataMapper(
                application = context,
                step = TypeSakSessionsEventItem.Step.START_SESSION,
                networkData = networkData
            ).b()

        fun sessionEndEvent(context: Application, networkData: ObreLixSearchRepository) =
            SympathyDataMapper(
                application = context,
                step = TypeSakSessionsEventItem.Step.COMPLETE_SESSION,
                networkData = networkData
            ).b()

        // Each end event is sent in a new Completable on the computation scheduler, and the
        // lifecycle callback does not wait for it.
        fun runStat() {
            Completable
                .fromCallable {
                    sessionEndEvent(appContext, networkData)
                }
                .subscribeOn(
                    AppSchedulers.computation()
                )
                .observeOn(b_2.e())
                .subscribe()
        }

        // The dispatcher is registered with the application before the observer is added.
        AppLifecycleDispatcher.register(appContext)
        AppLifecycleDispatcher.addObserver(
            object : AppLifecycleDispatcher.LifecycleObserver() {
                // The active flag pairs each start with at most one end. After foreground the flag
                // is true; on background an end is sent and the flag becomes false. A following
                // pre-destroy, or a second background, sends nothing.
                private var active: Boolean = false

                override fun onAppBackground() {
                    if (!active) return
                    runStat()
                    active = false
                }

                override fun onLastActivityPreDestroyed() {
                    if (!active) return
                    runStat()
                    active = false
                }

                override fun onAppForeground(activity: Activity) {
                    if (active) return
                    // Unlike the end event, the start event runs directly on the thread that
                    // delivers the foreground callback.
                    sessionStartEvent(appContext, networkData)
                    active = true
                }
            }
        )
    }
}
