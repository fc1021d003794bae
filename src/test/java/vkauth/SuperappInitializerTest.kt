package vkauth

import android.app.Application
import com.vk.superapp.SuperappKit
import com.vk.superapp.bridges.SuperappApiBridge
import com.vk.superapp.bridges.superappApi
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.galrenix.appdating.R

/**
 * The VK kit's start, as the application's initVkSdk calls it. The start registers the kit's components in VK's
 * DI, which other tests find empty, so this test has a Robolectric sandbox of its own (its own instrumentation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["vkauth"])
class SuperappInitializerTest {
    @Test
    fun appStartInitializesTheKitOnceWithItsDefaultApiBridge() {
        val context: Application = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // A whole version: the sign-in core reads it with toInt() (the app's own "26.1" stops there; see README).
        val start = { SuperappInitializer.initialize(context, retrofit, "26", "key", R.mipmap.ic_launcher, true) }

        start()

        assertTrue(SuperappKit.isInitialized())
        assertTrue(superappApi is SuperappApiBridge)
        assertThrows(IllegalStateException::class.java) { start() }
    }
}
