package ru.meltenex.sunlight.abtest.data

import android.app.Application
import app.targeting.AppConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.jalladex.sigma.SigmaSdk
import ru.jalladex.sigma.SigmaStorage
import ru.jalladex.sigma.models.properties.Properties

/** The experiments refresh saves each experiment that the A/B-test SDK puts the user in, with its variant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["ru.jalladex.sigma"])
class SigmaUserExperimentsRepositoryImplTest {

    @Test
    fun anAssignedExperimentIsSavedWithItsVariant() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // the SDK's cache as a fetch leaves it: the config, and the user's properties (a listed user)
        SigmaStorage(app, Gson(), "token", "default").apply {
            config = Gson().fromJson(
                """{"experiments":[{"name":"paywall","experiment_salt":"s1","allocation":0.0,
                    "identifier_property":"${Properties.USER_ID.propertyName}","platform":"android",
                    "variants":[{"name":"a","weight":0.5},{"name":"b","weight":0.5,"user_ids":["vip"]}]}]}""",
                AppConfig::class.java
            ).toAppConfig()
            configCacheTimestamp = System.currentTimeMillis()
            location = mapOf(Properties.USER_ID.propertyName to "vip")
        }
        SigmaSdk.initialize(app, "token")
        val repository = SigmaUserExperimentsRepositoryImpl(app)

        repository.refreshUserExperiments()

        assertEquals(mapOf("paywall" to "1"), repository.getExperiments())
    }
}
