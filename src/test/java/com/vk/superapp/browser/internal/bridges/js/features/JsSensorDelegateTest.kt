/*
 * Starts accelerometer updates from a page and checks two answers in order. First comes the Result
 * for the start call, then a VKWebAppAccelerometerChanged event built from a reading sent to the
 * sensor listeners. The shadow SensorManager is given an accelerometer beforehand, so the start
 * call has a sensor to listen to.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.webkit.WebView
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** A mini-app page's VKWebAppAccelerometerStart: the phone's accelerometer readings reach the page as events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsSensorDelegateTest {

    @Test
    fun accelerometerReadingReachesPage() {
        val context = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Without this sensor the shadow SensorManager has no accelerometer to return.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        val webView = WebView(context)
        val bridge = JsVkBrowserBridge(webView)

        thread { bridge.VKWebAppAccelerometerStart("""{"refresh_rate":20,"request_id":"4"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppAccelerometerStartResult","data":{"result":true,"request_id":"4"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
        // This reading reaches the page only if the start call registered a listener on the shadow
        // SensorManager. Its three values become x, y and z unchanged: 0.5, 1.5 and -2.5.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0.5f, 1.5f, -2.5f)).build())
        shadowOf(Looper.getMainLooper()).idle()
        // The change event carries no request_id.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppAccelerometerChanged","data":{"x":0.5,"y":1.5,"z":-2.5}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
