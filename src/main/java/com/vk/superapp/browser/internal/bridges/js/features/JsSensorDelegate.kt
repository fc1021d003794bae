/*
 * Bridges a device sensor to a web app: a start request checks device support and an optional
 * refresh_rate, subscribes to a sensor stream and pushes each reading to the page as an event, and
 * a stop request disposes that stream. The companion factories build one delegate per sensor kind
 * by supplying method and event types, a support check, a stream factory and a JSON mapper. Start,
 * stop and stopAndNotify do their work inside ThreadUtils.post, and the sensorSubscription field
 * holds the active stream between them, so a later start replaces an earlier one.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.content.Context
import app.looper.AndroidSchedulers as LooperSchedulers
import com.vk.core.extensions.getIntOrNull
import com.vk.core.sensor.extensions.hasAccelerometer
import com.vk.core.sensor.extensions.hasAccelerometerAndMagnetic
import com.vk.core.sensor.extensions.hasGyroscope
import com.vk.core.sensor.extensions.observeAccelerometer
import com.vk.core.sensor.extensions.observeGyroscope
import com.vk.core.sensor.extensions.observeOrientation
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import io.reactivex.rxjava3.core.Flowable as SympathyDataMapper

/**
 * Instances come only from the companion factories; D is the reading type that sensorFlowFactory
 * produces and dataMapper turns into JSON.
 */
internal class JsSensorDelegate<D : Any> private constructor(
    private val bridge: JsVkBrowserCoreBridge,
    private val startMethod: JsApiMethodType,
    private val stopMethod: JsApiMethodType,
    private val event: JsApiEvent,
    private val supportCheck: (Context) -> Boolean,
    private val sensorFlowFactory: (Context, Int) -> SympathyDataMapper<D>,
    private val dataMapper: (D) -> JSONObject
) {

    companion object {

        fun gyroscope(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate(
            bridge = bridge,
            startMethod = JsApiMethodType.GYROSCOPE_START,
            stopMethod = JsApiMethodType.GYROSCOPE_STOP,
            event = JsApiEvent.GYROSCOPE_CHANGED,
            supportCheck = Context::hasGyroscope,
            sensorFlowFactory = { context, refreshRateMilli ->
                context.observeGyroscope(refreshRateMilli)
            },
            dataMapper = { vector3D ->
                JSONObject()
                    .put("x", vector3D.x)
                    .put("y", vector3D.y)
                    .put("z", vector3D.z)
            }
        )

        fun accelerometer(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate(
            bridge = bridge,
            startMethod = JsApiMethodType.ACCELEROMETER_START,
            stopMethod = JsApiMethodType.ACCELEROMETER_STOP,
            event = JsApiEvent.ACCELEROMETER_CHANGED,
            supportCheck = Context::hasAccelerometer,
            sensorFlowFactory = { context, refreshRateMilli ->
                context.observeAccelerometer(refreshRateMilli)
            },
            dataMapper = { vector3D ->
                JSONObject()
                    .put("x", vector3D.x)
                    .put("y", vector3D.y)
                    .put("z", vector3D.z)
            }
        )

        /**
         * Unlike the other two, this maps x, y and z to alpha, beta and gamma keys and requires
         * both accelerometer and magnetic support.
         */
        fun deviceMotion(bridge: JsVkBrowserCoreBridge) = JsSensorDelegate(
            bridge = bridge,
            startMethod = JsApiMethodType.DEVICE_MOTION_START,
            stopMethod = JsApiMethodType.DEVICE_MOTION_STOP,
            event = JsApiEvent.DEVICE_MOTION_CHANGED,
            supportCheck = Context::hasAccelerometerAndMagnetic,
            sensorFlowFactory = { context, refreshRateMilli ->
                context.observeOrientation(refreshRateMilli)
            },
            dataMapper = { vector3D ->
                JSONObject()
                    .put("alpha", vector3D.x)
                    .put("beta", vector3D.y)
                    .put("gamma", vector3D.z)
            }
        )

        /**
         * Bounds are inclusive, so 20 and 1000 pass while 19 or 1001 make start answer
         * INVALID_PARAMS.
         */
        private fun isValidRefreshRate(refreshRate: Int) =
            refreshRate in 20..1000
    }

    /**
     * Holds at most one live sensor stream; null when stopped or never started.
     */
    private var sensorSubscription: Disposable? = null

    private fun disposeSubscription() {
        sensorSubscription?.dispose()
        sensorSubscription = null
    }

    /**
     * The rate is multiplied by 1000 before reaching the factory, so the default 1000 becomes
     * 1000000 and the minimum 20 becomes 20000. onBackpressureLatest keeps only the newest reading
     * when the main thread falls behind.
     */
    private fun subscribe(context: Context, refreshRate: Int) {
        // Events are sent in doOnNext; values and errors reaching the subscriber are ignored
        val subscription = sensorFlowFactory(context, refreshRate * 1000)
            .onBackpressureLatest()
            .observeOn(LooperSchedulers.mainThread())
            .doOnNext { data ->
                bridge.sendEvent(event, dataMapper(data))
            }
            .subscribe({}, {})
        // The new stream is built before the old one is disposed, so a repeated start swaps
        // streams and only the newest stays stored.
        sensorSubscription?.dispose()
        sensorSubscription = subscription
    }

    /**
     * Disposes without answering the page, unlike stopAndNotify.
     */
    fun stop() {
        ThreadUtils.post {
            disposeSubscription()
        }
    }

    /**
     * Success is sent even when no stream was running; any throwable from disposal or sending
     * becomes an error for the stop method.
     */
    fun stopAndNotify() {
        ThreadUtils.post {
            try {
                disposeSubscription()
                bridge.sendEventSuccess(stopMethod, JsApiBridge.Companion.successData())
            } catch (t: Throwable) {
                bridge.sendError(stopMethod, t)
            }
        }
    }

    fun start(params: String?) {
        ThreadUtils.post {
            try {
                // A missing context throws IllegalStateException, which the outer catch reports as
                // an error for the start method.
                val context = bridge.getContext()
                    ?: error("The bridge has no context")

                // On unsupported hardware the page gets UNSUPPORTED_PLATFORM and any running
                // stream is left as it is.
                if (!supportCheck(context)) {
                    bridge.sendEventFailed(
                        startMethod,
                        VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                    )
                    return@post
                }

                // Null params give a null rate; text that is not JSON makes the JSONObject
                // constructor throw, and the catch below reports it.
                val refreshRate = params?.let { JSONObject(it) }?.getIntOrNull("refresh_rate")
                // A rejected rate leaves any running stream untouched.
                if (refreshRate != null && !isValidRefreshRate(refreshRate)) {
                    bridge.sendEventFailed(
                        startMethod,
                        VkAppsErrors.Client.INVALID_PARAMS
                    )
                } else {
                    // With no rate given, 1000 is used, so start(null) subscribes exactly as start
                    // with refresh_rate 1000 would.
                    val actualRefreshRate =
                        refreshRate ?: 1000
                    subscribe(context, actualRefreshRate)
                    bridge.sendEventSuccess(startMethod, JsApiBridge.Companion.successData())
                }
            } catch (t: Throwable) {
                bridge.sendError(startMethod, t)
            }
        }
    }

}
