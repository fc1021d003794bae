package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor

import android.app.Application
import app.feature.provider.CoreComponentBuilder
import app.network.json.GsonFactory
import app.result.Result2
import app.urls.di.DaggerUrlsComponent
import app.userprofile.router.BlockRouter
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import backend.BackendServer
import icebreaker.Icebreaker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renrerel.sympathy.di.SympathyModule
import response.mapping.ResponseMapper
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_sympathy_impl.data.repository.SympathyRepositoryFactory
import server.ServerEnvironments

/** The sympathy interactor as the sympathy component wires it: a like and its cancel reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SympathyInteractorTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun retrofit(): Retrofit {
        val held = mutableListOf<Cookie>()
        val jar = object : CookieJar {
            override fun loadForRequest(url: HttpUrl) = held
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                held.clear()
                held.addAll(cookies)
            }
        }
        val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
        return NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(jar), urls)
    }

    private fun <T> Result2<T>.value(): T = (this as Result2.Success<T>).value

    private fun Retrofit.signIn(phone: String): String = runBlocking {
        val auth = create(AuthApi::class.java)
        val sent = auth.sendMobileAuthCode(AuthMobileRequest(phone, null), "", "").value().content!!
        auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null)).value()
        auth.getCustomerInfo().value().content!!.customerId
    }

    @Test
    fun aLikeAndItsCancelReachTheServerAndTheObservers() {
        val anna = retrofit()
        val annaId = anna.signIn("+70000000001")
        val borisId = retrofit().signIn("+70000000002")
        val module = SympathyModule()
        val core = CoreComponentBuilder(context).buildComponent("app")
        val repository = SympathyRepositoryFactory.newInstance(
            module.provideSympathyApi(anna), module.provideResultConverter(core.getResourceProvider()))
        val icebreakersAskedFor = mutableListOf<String>()
        val icebreakers = object : BlockRouter {
            override suspend fun getIcebreakers(customerId: String): DataWrapper<Icebreaker> {
                synchronized(icebreakersAskedFor) { icebreakersAskedFor += customerId }
                return DataWrapper(Status.Success, Icebreaker())
            }
        }
        val likes = SympathyLikeStateHolder.likeStateFlow
        val interactor = SympathyInteractorFactory.newInstance(
            repository, core.getThemeProvider(), likes, MutableSharedFlow(), ResponseMapper(), icebreakers)

        val (liked, told) = runBlocking {
            val told = async(start = CoroutineStart.UNDISPATCHED) { likes.first() }
            interactor.rateReview(borisId, null) to told.await()
        }
        assertEquals("YOUR_SYMPATHY", liked.data?.sympathy?.status)
        assertEquals(setOf(borisId), backend.store.sympathies[annaId])
        assertEquals(borisId to true, told.customerId to told.isLiked)
        repeat(100) { if (synchronized(icebreakersAskedFor) { icebreakersAskedFor.isEmpty() }) Thread.sleep(20) }
        assertEquals(listOf(borisId), icebreakersAskedFor)

        val cancelled = runBlocking { interactor.unrateReview(borisId, null) }
        assertEquals("SYMPATHY_CANCELED", cancelled.data?.sympathy?.status)
        assertEquals(emptySet<String>(), backend.store.sympathies[annaId])
    }
}
