package backend

import android.app.Application
import app.network.api.VideoReviewApi as ProfilesApi
import app.request.BlockUserRequest
import app.network.json.GsonFactory
import app.result.Result2
import app.urls.di.DaggerUrlsComponent
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import dating.api.DatingApi
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.galrenix.appdating.config.data.repository.ConfigApi
import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.profile.InfoData
import ru.meltenex.sunlight.network.rest.profile.ProfileApi
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelStatusRepository
import ru.meltenex.sunlight.play_share_status_impl.data.model.RenreRelUserStatusesRequest
import server.ServerEnvironments
import video.reviews.api.VideoApiService
import video2.VideoReviewApi

/** The app's own API interfaces, built as its network module builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    /** A client of its own, with the session cookie it is given, as one device of the app. */
    private fun retrofit(): Retrofit {
        val held = mutableListOf<Cookie>()
        val jar = object : CookieJar {
            override fun loadForRequest(url: HttpUrl) = held.filter { it.expiresAt > System.currentTimeMillis() }
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                cookies.forEach { new -> held.removeAll { it.name == new.name } }
                held.addAll(cookies)
            }
        }
        val urls = DaggerUrlsComponent.factory().create(RuntimeEnvironment.getApplication(), ServerEnvironments).getUrlsConfig()
        return NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(jar), urls)
    }

    private fun <T> Result2<T>.value(): T = (this as Result2.Success<T>).value

    /** Signs in with a phone through the code that the server printed; gives the customer's id. */
    private suspend fun Retrofit.signIn(phone: String): String {
        val auth = create(AuthApi::class.java)
        val sent = auth.sendMobileAuthCode(AuthMobileRequest(phone, null), "", "").value().content!!
        val code = backend.store.pendingCodes.getValue(sent.checkMeta).code
        auth.confirmCode(ConfirmCodeRequest(code, sent.checkMeta, null)).value()
        return auth.getCustomerInfo().value().content!!.customerId
    }

    @Test
    fun theSplashGetsTheConfigThatTheServerHolds() = runBlocking {
        backend.store.config.getAsJsonObject("base").addProperty("vk_id_enable", true)

        val config = retrofit().create(ConfigApi::class.java).fetchConfig("1").value().content!!

        assertEquals(true, config.config.base.isVkIdEnable)
    }

    @Test
    fun aProfileSavedAfterSignInIsReadBack() = runBlocking {
        val client = retrofit()
        client.signIn("+70000000001")

        client.create(ProfileApi::class.java).sendUserProfile(InfoData().apply { firstName = "Anna" })
        val profile = client.create(AuthApi::class.java).getCustomerInfo().value().content!!

        assertEquals("Anna", profile.firstName)
        assertEquals("+70000000001", profile.phone)
    }

    @Test
    fun sympathiesOfBothSidesMakeAMatch() = runBlocking {
        val anna = retrofit()
        val boris = retrofit()
        val annaId = anna.signIn("+70000000001")
        val borisId = boris.signIn("+70000000002")

        val first = anna.create(DatingApi::class.java).createSympathy(borisId).value().content!!
        val second = boris.create(DatingApi::class.java).createSympathy(annaId).value().content!!

        assertEquals("YOUR_SYMPATHY", first.sympathy.status)
        assertEquals("MUTUAL_SYMPATHY", second.sympathy.status)
    }

    @Test
    fun aCreatedVideoReviewIsInTheAuthorsOwnList() = runBlocking {
        val client = retrofit()
        val me = client.signIn("+70000000001")

        val created = client.create(VideoReviewApi::class.java).createVideoReview(CreateVideoReviewRequest("hello")).value().content!!
        val own = client.create(VideoApiService::class.java).getCustomerOwnPrivoFen(me, emptyMap()).value().content!!

        assertEquals(listOf(created.clipId), own.reviews.map { it.id })
        assertEquals("hello", own.reviews.single().text)
    }

    @Test
    fun anUploadedVideoReviewIsInTheFeedOfOthersOnly() = runBlocking {
        val anna = retrofit()
        val boris = retrofit()
        anna.signIn("+70000000001")
        boris.signIn("+70000000002")
        val created = anna.create(VideoReviewApi::class.java).createVideoReview(CreateVideoReviewRequest("hello")).value().content!!

        val upload = Request.Builder().url(created.hlsVideoUpload.url).put(byteArrayOf(1, 2, 3).toRequestBody()).build()
        anna.callFactory().newCall(upload).execute().close()

        val feed = boris.create(VideoApiService::class.java).getFeedByName("dating", emptyMap()).value().content!!
        assertEquals(listOf(created.clipId), feed.reviews.map { it.id })
        assertEquals(emptyList<Any>(), anna.create(VideoApiService::class.java).getFeedByName("dating", emptyMap()).value().content!!.reviews)
        val video = boris.callFactory().newCall(Request.Builder().url(feed.reviews.single().video.url!!).build()).execute()
        assertEquals(listOf<Byte>(1, 2, 3), video.body!!.bytes().toList())
    }

    @Test
    fun aCustomerIsOnlineAfterAPingAndOthersAreNot() = runBlocking {
        val anna = retrofit()
        val annaId = anna.signIn("+70000000001")
        val borisId = retrofit().signIn("+70000000002")
        val status = anna.create(RenreRelStatusRepository::class.java)

        status.ping()
        val statuses = status.postUserStatuses(RenreRelUserStatusesRequest(listOf(annaId, borisId))).value().content!!

        assertEquals(listOf("online", "offline"), statuses.items.map { it.status })
    }

    @Test
    fun anotherCustomersProfileShowsOnesSympathyAndBlockAndTheFeedHidesTheBlocked() = runBlocking {
        val anna = retrofit()
        val boris = retrofit()
        anna.signIn("+70000000001")
        val borisId = boris.signIn("+70000000002")
        boris.create(ProfileApi::class.java).sendUserProfile(InfoData().apply { firstName = "Boris" })
        val clip = boris.create(VideoReviewApi::class.java).createVideoReview(CreateVideoReviewRequest("hi")).value().content!!
        val upload = Request.Builder().url(clip.hlsVideoUpload.url).put(byteArrayOf(1).toRequestBody()).build()
        boris.callFactory().newCall(upload).execute().close()
        val profiles = anna.create(ProfilesApi::class.java)

        anna.create(DatingApi::class.java).createSympathy(borisId)
        profiles.blockUser(BlockUserRequest(borisId))
        val profile = profiles.getBlogger(borisId).value().content!!.profile

        assertEquals("Boris", profile.name)
        assertEquals("YOUR_SYMPATHY", profile.sympathy!!.status)
        assertEquals(true, profile.isBlocked)
        assertEquals(emptyList<Any>(), anna.create(VideoApiService::class.java).getFeedByName("dating", emptyMap()).value().content!!.reviews)
    }
}
