/*
 * Builds the core, preferences and device components from the Robolectric application, then checks
 * the device id that the device component keeps and the signatures computed by
 * AppComponentFactoryProvider's dependencies. deviceComponent() builds a new device component from
 * the same core and preferences on each call, so a second build reads what the first build kept.
 * ANDROID_ID is written through Settings.Secure to set what the device reports.
 */
package component

import android.app.Application
import android.os.Build
import android.provider.Settings
import app.component.factory.AppComponentFactoryProvider
import app.di10.PreferencesComponentBuilder
import app.feature.provider.CoreComponentBuilder
import appinfo.Settings2
import appinfo.SettingsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.extensions.sha256

/** The device component's id and the request signatures built on it, joined as AppComponentBuilder joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAndSigningComponentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * core and preferences are built once per test instance and are shared by every
     * deviceComponent() call in that test.
     */
    private val core = CoreComponentBuilder(context).buildComponent("app")
    private val preferences = PreferencesComponentBuilder(context).buildComponent("app")

    private fun deviceComponent() = CoreComponentBuilder(core, preferences).buildComponent("app")

    private fun androidId(value: String) =
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, value)

    @Test
    fun theDeviceIdIsTheLowercasedAndroidIdKeptFromTheFirstStart() {
        // "ABC123" is kept in lowercase, as "abc123", on the first build.
        androidId("ABC123")
        assertEquals("abc123", deviceComponent().storageApi.getDeviceId())

        // A new component built after ANDROID_ID changes still returns the id kept by the first
        // build.
        androidId("FFF000")
        assertEquals("abc123", deviceComponent().storageApi.getDeviceId())
    }

    @Test
    fun aPhoneWithoutAnAndroidIdHasAnEmptyIdAndTheNilUuid() {
        // This test writes no ANDROID_ID before reading.
        val device = deviceComponent().storageApi
        assertEquals("", device.getDeviceId())
        assertEquals("00000000-0000-0000-0000-000000000000", device.getUuid())
    }

    @Test
    fun requestsAreSignedOverModelAppIdLocalTimeAndVersionOrSecret() {
        // The proxy answers getDeviceId with "APP-ID", getVersion with "26.1" and getSecret with
        // "S3"; any other method returns null from the map lookup.
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Settings2::class.java)) { _, method, _ ->
            mapOf("getDeviceId" to "APP-ID", "getVersion" to "26.1", "getSecret" to "S3")[method.name]
        } as Settings2
        val settingsProvider = object : SettingsProvider {
            override val settings = settings
        }
        val signer = AppComponentFactoryProvider.factory()
            .create(settingsProvider, deviceComponent(), preferences).appDependencies
        // The model is lowercased, and so is the app id, which appears as "app-id" in the expected
        // text.
        val model = Build.MODEL.lowercase()

        // The hashed text is "<model>;app-id;12:00;26.1": model, app id, the given local time and
        // the version, joined by semicolons.
        assertEquals("$model;app-id;12:00;26.1".sha256(), signer.signWithCampaign("12:00"))
        // The second campaign hashes the same fields, but with the secret "S3" in place of the
        // version.
        assertEquals("$model;app-id;12:00;S3".sha256(), signer.signWithSecondCampaign("12:00"))
    }
}
