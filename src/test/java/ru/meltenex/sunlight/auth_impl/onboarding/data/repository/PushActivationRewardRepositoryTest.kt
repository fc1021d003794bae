package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import app.resources16.ColorResolver
import backend.BackendServer
import backend.signedIn
import kotlinx.coroutines.runBlocking
import network.api.PushActivationRewardApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import server.ServerEnvironments

/** The reward for turning pushes on, which the code screen asks after sign-in: the backend keeps it per customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushActivationRewardRepositoryTest {
    private val backend = BackendServer().also {
        it.start()
        System.setProperty(ServerEnvironments.URL_SETTING, it.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    @Test
    fun aSignedInCustomerHasNoRewardUntilItIsGranted() = runBlocking {
        val api = backend.signedIn(RuntimeEnvironment.getApplication(), "+70000000001").create(PushActivationRewardApi::class.java)
        val repository = PushActivationRewardRepositoryImpl(api, HttpResultToDataWrapperConverter(object : ColorResolver {
            override fun getColor(resId: Int) = 0
            override fun getFormattedString(resId: Int, vararg objects: Any) = ""
            override fun getString(resId: Int) = ""
        }))

        assertEquals(false, repository.getProfile().data?.isRewardGranted)
        repository.deleteAccount()
        assertEquals(true, repository.getProfile().data?.isRewardGranted)
    }
}
