/*
 * Starts the kit once through SuperappInitializer.initialize and checks what that start does. Some
 * bridges are real defaults, others are reflection proxies made by recorded, which log each call
 * as "Interface.method" in calls. After the start, the test checks four things: the initialized
 * flag, that superappApi and superappLocationBridge are the exact objects passed in, and that the
 * global analytics is the proxy. It also checks that only two bridge calls happened, in order. A
 * device-id provider reports, through a latch, the thread on which the kit's executor ran its
 * initialization.
 */
package com.vk.superapp

import android.app.Application
import android.content.Context
import app.theme2.SuperappTheme
import app.vendor.DeviceIdProvider
import app.vendor.SuperappVendorConfig
import com.vk.superapp.bridges.AppLaunchIntentFactory
import com.vk.superapp.bridges.AppOpenBridge
import com.vk.superapp.bridges.DefaultSuperappLocationBridge
import com.vk.superapp.bridges.DefaultSuperappPaymentsBridge
import com.vk.superapp.bridges.DefaultSuperappPurchasesBridge
import com.vk.superapp.bridges.DefaultSuperappThemeBridge
import com.vk.superapp.bridges.DefaultSuperappVkPayBridge
import com.vk.superapp.bridges.ImageLoaderBridge
import com.vk.superapp.bridges.NoOpAdBridgeProvider
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappApi
import com.vk.superapp.bridges.SuperappAuthBridge
import com.vk.superapp.bridges.SuperappLottieBridge
import com.vk.superapp.bridges.SuperappUiBridge
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.SuperappVideoBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.bridges.superappLocationBridge
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** The kit started here stays started in its sandbox (the application's start would refuse a second), so it has its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.vk.superapp"])
class SuperappInitializerTest {

    /**
     * Filled by every recorded bridge in call order, so the test can check both which members the
     * kit called and their order.
     */
    private val calls = mutableListOf<String>()

    /** A bridge that only records which of its members the kit calls. */
    private inline fun <reified T : Any> recorded(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> {
                    // Object's own methods are answered above without recording, so comparing,
                    // hashing or printing a bridge leaves calls unchanged. toString returns the
                    // interface's simple name, which the analytics check relies on.
                    calls += "${T::class.java.simpleName}.${method.name}"
                    // Every recorded member returns null, whatever its declared type.
                    null
                }
            }
        } as T

    @Test
    fun theKitsStartRegistersTheBridgesStartsAnalyticsAndTheDeviceIdProviders() {
        val application = RuntimeEnvironment.getApplication()
        // Released once the provider's task has run, so the test can wait for work the kit hands
        // to another thread.
        val deviceIdRead = CountDownLatch(1)
        // Written on the executor's thread and read after the latch's await, which makes the write
        // visible to the test thread.
        var deviceIdThread = ""
        val deviceIds = object : DeviceIdProvider {
            override val source = "test"
            override val id: String? = null
            // The work is handed to the given executor rather than run inline, so the recorded
            // thread name shows which executor the kit supplies.
            override fun initialize(context: Context, executor: Executor) {
                executor.execute {
                    deviceIdThread = Thread.currentThread().name
                    deviceIdRead.countDown()
                }
            }
        }
        // The vendor config carries the provider list, which is how the kit reaches deviceIds
        // during the start.
        val config = SuperappConfig.Builder(application)
            .setAppInfo(SuperappConfig.b_2("Dating", "1", "1.0"))
            .setExecutorProvider(VkBaseExecutorProvider())
            .setDependencies(SuperappVendorConfig(listOf(deviceIds)))
            .build()
        // Kept in a variable so the test can check that the kit installs this exact object as
        // superappApi.
        val api = recorded<SuperappApi>()
        val location = DefaultSuperappLocationBridge()

        SuperappInitializer.initialize(
            config,
            SuperappInitializer.BridgesCore(recorded<SuperappUiRouterBridge>(), DefaultSuperappThemeBridge(), recorded<SuperappUiBridge>()),
            SuperappInitializer.ExternalBridges(
                auth = recorded<SuperappAuthBridge>(),
                api = api,
                googlePayTapAndPay = DefaultSuperappVkPayBridge(),
                googlePayTransactions = DefaultSuperappPaymentsBridge(),
                analytics = recorded<SuperappAnalyticsBridge>(),
                internalUi = SuperappTheme(),
                linksBridge = recorded<AppOpenBridge>(),
                svgQrBridge = recorded<ImageLoaderBridge>(),
                locationBridge = location,
                adBridge = NoOpAdBridgeProvider(),
                shortcutBridge = recorded<AppLaunchIntentFactory>(),
                lottieBridge = recorded<SuperappLottieBridge>(),
                purchasesBridge = DefaultSuperappPurchasesBridge(),
                videoBridge = recorded<SuperappVideoBridge>(),
            ),
        )

        assertTrue(SuperappInitializer.initialized)
        assertSame(api, superappApi)
        assertSame(location, superappLocationBridge)
        assertEquals("SuperappAnalyticsBridge", superappAnalytics.toString())
        // Of all the recorded bridges, only two are called during the start: analytics init first,
        // then the image loader's initImageLoader.
        assertEquals(listOf("SuperappAnalyticsBridge.init", "ImageLoaderBridge.initImageLoader"), calls)
        // Initialization on the executor is asynchronous. The wait is capped at 20 seconds, and
        // await returns false if it times out.
        assertTrue(deviceIdRead.await(20, TimeUnit.SECONDS))
        // The provider's task ran on the thread named "SAK_device_id", not on the test thread.
        assertEquals("SAK_device_id", deviceIdThread)
    }
}
