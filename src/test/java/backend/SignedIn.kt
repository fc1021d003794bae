package backend

import android.content.Context
import app.network.json.GsonFactory
import app.result.Result2
import app.urls.di.DaggerUrlsComponent
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import server.ServerEnvironments

/** The app's Retrofit against this backend stand-in (tests); its cookies go into [jar] (by default one of its own). */
fun BackendServer.appRetrofit(context: Context, jar: CookieJar = heldCookies()): Retrofit {
    val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
    return NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(jar), urls)
}

/**
 * The app's Retrofit, signed in at this backend stand-in as [phone] through the app's own sign-in API (tests); the
 * session cookie goes into [jar] (by default one of its own).
 */
fun BackendServer.signedIn(context: Context, phone: String, jar: CookieJar = heldCookies()): Retrofit {
    val retrofit = appRetrofit(context, jar)
    runBlocking {
        val auth = retrofit.create(AuthApi::class.java)
        val sent = (auth.sendMobileAuthCode(AuthMobileRequest(phone, null), "", "") as Result2.Success).value.content!!
        auth.confirmCode(ConfirmCodeRequest(store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
    }
    return retrofit
}

/** The id of the customer that this Retrofit is signed in as. */
fun Retrofit.customerId(): String =
    runBlocking { (create(AuthApi::class.java).getCustomerInfo() as Result2.Success).value.content!!.customerId }

private fun heldCookies() = object : CookieJar {
    private val held = mutableListOf<Cookie>()
    override fun loadForRequest(url: HttpUrl) = held
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        held.clear()
        held.addAll(cookies)
    }
}
