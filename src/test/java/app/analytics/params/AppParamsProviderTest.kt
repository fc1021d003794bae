/*
 * Runs AppParamsProvider.enrich on a mutable parameter map and checks the "app" node it writes.
 * Settings and device info come from reflection proxies answering from fixed maps, the region from
 * real RegionPreferences, and the A/B tests from a fixed JSON string. Other top-level entries must
 * stay untouched. Entries already in an existing "app" map are kept unless the provider overwrites
 * them. A non-map "app" value is replaced by a fresh seven-entry map.
 */
package app.analytics.params

import android.content.Context
import app.analytics.model.SessionState
import appinfo.Settings2
import device.info.DeviceInfoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.prefs.RegionPreferences
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppParamsProviderTest {

    /** An interface whose getters answer from the map by their property name. */
    private inline fun <reified T> answering(values: Map<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val name = method.name.removePrefix("get").replaceFirstChar { it.lowercase() }
            // The getter name is mapped to its property name, for example getLibraryVersion to
            // libraryVersion; a missing key throws, so any getter the test did not plan for fails
            // it.
            values[name] ?: error("unexpected call ${method.name}")
        } as T

    private fun provider(): AppParamsProvider {
        val context: Context = RuntimeEnvironment.getApplication()
        // The saved region yields "region" as the second argument's value and "region_id" as "77".
        val regions = RegionPreferences(context).apply { saveRegion("77", "Moscow", "Moscow", "1") }
        return AppParamsProvider(
            answering<Settings2>(mapOf("scheme" to "26.1", "region" to "production", "deviceId" to "app-1")),
            regions,
            answering<DeviceInfoProvider>(mapOf("libraryVersion" to "3.2")),
            object : AbTestsProvider {
                override fun getAbTestsJson(): String = "[\"feed_b\"]"
            },
        )
    }

    @Test
    fun theAppNodeGetsTheVersionsRegionAndTests() = runBlocking {
        val parameters = mutableMapOf<String, Any?>("event" to "open")
        // enrich suspends, so the test wraps it in runBlocking.
        provider().enrich(parameters, SessionState("s1", 0L, false))

        assertEquals("open", parameters["event"])
        assertEquals(
            mapOf(
                "version" to "3.2", "app_version" to "26.1", "environment" to "production",
                "region" to "Moscow", "region_id" to "77", "AB_TESTS" to "[\"feed_b\"]", "app_build" to "app-1",
            ),
            parameters["app"],
        )
    }

    @Test
    fun entriesAlreadyInTheAppNodeStayAndAForeignNodeIsReplaced() = runBlocking {
        // The pre-existing install_id must survive, while the stale region is overwritten with the
        // saved one.
        val kept = mutableMapOf<String, Any?>("app" to mutableMapOf<String, Any>("install_id" to "i-9", "region" to "old"))
        provider().enrich(kept, SessionState("s1", 0L, false))
        val app = kept["app"] as Map<*, *>
        assertEquals("i-9", app["install_id"])
        assertEquals("Moscow", app["region"])

        val foreign = mutableMapOf<String, Any?>("app" to "not a map")
        provider().enrich(foreign, SessionState("s1", 0L, false))
        // Seven entries is exactly the set the first test expects, so nothing of the string value
        // carries over.
        assertEquals(7, (foreign["app"] as Map<*, *>).size)
    }
}
