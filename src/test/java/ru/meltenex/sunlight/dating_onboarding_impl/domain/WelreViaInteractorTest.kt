/*
 * Drives the onboarding interactor over a fake API while keeping the real repository, converter
 * and slides mapper, so a server envelope is traced all the way to the mapped result. The fake
 * appends every requested version to `versions` and returns whatever `answer` holds at call time.
 * A test either sets `answer` before calling the interactor or leaves the offline failure in
 * place. JUnit makes a new instance per test, so both fields start fresh each time.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.domain

import app.onboarding2.OnboardingResponse
import app.onboarding2.OnbordingResponseData
import app.onboarding2.SlideData
import app.onboarding2.SlideMapper
import app.onboarding2.SlideResponse
import app.result.Result2
import app.slides.mapping.PresentationSlidesMapper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.OnboardingApi
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.WelreViaRepositoryImpl
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model.SlideType
import ru.meltenex.sunlight.dating_onboarding_impl.domain.interactor.WelreViaInteractorImpl
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.ButtonResponse
import ru.meltenex.sunlight.network.model.Status
import host.unconfined
import host.plainConverter

/** The dating onboarding is fetched from the server (version 3) and handed on as the screens' slides. */
class WelreViaInteractorTest {
    private val versions = mutableListOf<String>()
    /**
     * The default failure is what failedLoadKeepsTheErrorAndNoData relies on, since that test
     * never assigns `answer`.
     */
    private var answer: Result2<BaseResponse<OnboardingResponse>> = Result2.Failure2.ThrowableFailure(IOException("offline"))
    private val api = object : OnboardingApi {
        override suspend fun getOnboarding(version: String): Result2<BaseResponse<OnboardingResponse>> {
            versions += version
            return answer
        }
    }
    private val dispatchers = unconfined()
    private val converter = plainConverter()
    /**
     * Only the API is fake; conversion of the envelope and mapping of slides run as in the app.
     */
    private val interactor = WelreViaInteractorImpl(dispatchers, WelreViaRepositoryImpl(api, converter), PresentationSlidesMapper(SlideMapper()))

    @Test
    fun slidesFromTheServerBecomeOnboardingData() = runBlocking {
        val slide = SlideResponse(SlideType.INTRO, SlideData(null, null, "hello", ButtonResponse("next"), null, null, null), null)
        // A 200 success whose body holds one onboarding "o1" with one slide; the request is
        // required by the result type, and its URL plays no part in the checks.
        answer = Result2.Success.SuccessResponse(
            BaseResponse(BaseResponse.Status(200, "ok"), OnboardingResponse(OnbordingResponseData("o1", listOf(slide)))),
            200,
            request = Request.Builder().url("http://localhost/v7/slplay/onboarding/").build()
        )

        val result = interactor.fetchProfile()

        // Comparing the whole list proves exactly one request, made with version "3", so nothing
        // was retried or fetched twice.
        assertEquals(listOf("3"), versions)
        assertEquals(Status.Success, result.status)
        assertEquals("o1", result.data?.id)
        // One slide in, one slide out: the mapper kept the intro slide.
        assertEquals(1, result.data?.slides?.size)
    }

    @Test
    fun failedLoadKeepsTheErrorAndNoData() = runBlocking {
        val result = interactor.fetchProfile()

        assertTrue(result.status is Status.Error)
        assertNull(result.data)
    }
}
