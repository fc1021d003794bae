/*
 * Tests the push-activation reward repository against a local BackendServer, with the server's URL
 * given through a system property. The first test reads the profile before and after
 * deleteAccount. The second test saves the onboarding pages into NotificationsInfoData, then asks
 * the reward status through the interactor from a coroutine on the main thread. Robolectric's main
 * looper is pumped while the network call runs on another thread. The answer chooses which
 * notifications page the page data shows.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import android.graphics.Bitmap
import android.os.Looper
import app.dispatchers.ThemeConstants
import app.onboarding.data.OnboardingResponse
import backend.BackendServer
import backend.signedIn
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import network.api.PushActivationRewardApi
import onboarding.mapping.OnboardingResponseMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractorImpl
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.NotificationsInfoData
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import server.ServerEnvironments
import host.plainConverter

/** The reward for turning pushes on, which the code screen asks after sign-in: the backend keeps it per customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushActivationRewardRepositoryTest {
    /**
     * Started while the test is constructed, and its URL is published before any client reads
     * ServerEnvironments.
     */
    private val backend = BackendServer().also {
        it.start()
        System.setProperty(ServerEnvironments.URL_SETTING, it.url)
    }

    /**
     * Stops the server and clears the property, so the next test starts its own.
     */
    @After
    fun stop() {
        backend.stop()
        // Without this, a later client would still point at the stopped server.
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun repository(): PushActivationRewardRepositoryImpl {
        // Retrofit client signed in as one customer; the backend keeps the reward per customer.
        val api = backend.signedIn(RuntimeEnvironment.getApplication(), "+70000000001").create(PushActivationRewardApi::class.java)
        return PushActivationRewardRepositoryImpl(api, plainConverter())
    }

    @Test
    fun aSignedInCustomerHasNoRewardUntilItIsGranted() = runBlocking {
        val repository = repository()
        // A new customer's profile reports the reward as not granted.
        assertEquals(false, repository.getProfile().data?.isRewardGranted)
        repository.deleteAccount()
        // After deleteAccount, the same customer's profile reports the reward as granted.
        assertEquals(true, repository.getProfile().data?.isRewardGranted)
    }

    /**
     * Onboarding pages with both a plain notifications page and a reward_notifications page, so
     * the test can see which one is picked.
     */
    private val pages = """
        {"phone_page": {"fallback_image": "", "video": {}, "title": "Phone", "contract": {"text": "", "urls": []},
                        "obtain_code_button": {"text": "Get code"}},
         "auth_code_page_flashcall": {"title": "Call", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                      "get_new_code_button": {"text": "Again"}},
         "auth_code_page_sms": {"title": "Sms", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                "get_new_code_button": {"text": "Again"}},
         "notifications": {"title": "Turn on notifications", "agree_button": {"text": "Allow"}},
         "reward_notifications": {"title": "Turn on notifications for a bonus", "agree_button": {"text": "Allow"}}}
    """

    @Test
    fun theStatusAskedFromTheMainThreadIsKeptAndANotGrantedOnePicksTheRewardPage() {
        // The image preloader does nothing and its cache returns null, so no image work affects
        // the result.
        val page = NotificationsInfoData(OnboardingResponseMapper(), object : OnboardingImagePreLoader {
            override suspend fun preload2(imageUrl: String?) = Unit
            override suspend fun getFromCache(imageUrl: String?): Bitmap? = null
        })
        // Saved on the IO dispatcher, off the main thread, before the interactor reads the pages.
        runBlocking(Dispatchers.IO) { page.saveUser(DataWrapper(Status.Success, Gson().fromJson(pages, OnboardingResponse::class.java))) }
        val interactor = PushActivationRewardInteractorImpl(repository(), ThemeConstants.defaultProvider, page)

        // The code screen's view model asks it in its scope, on the main thread; the answer is saved into LiveData.
        val status = MainScope().async { interactor.getPushActivationsRewardStatus() }
        // Up to 2000 rounds of 10 ms (about 20 s).
        var waits = 0
        // The async body runs on Robolectric's main looper, which only moves when idled, while the
        // HTTP call completes on another thread; both need this loop.
        while (!status.isCompleted && waits++ < 2000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getCompleted throws if the loop gave up, so a timeout fails the test.
        assertEquals(false, status.getCompleted().data?.isRewardGranted)
        // After a not-granted answer, hasMore is false.
        assertEquals(false, page.hasMore)
        // Not granted picks the reward_notifications page, whose title is checked here.
        assertEquals("Turn on notifications for a bonus", page.images.value?.title)
    }
}
