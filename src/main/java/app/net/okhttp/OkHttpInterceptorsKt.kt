/*
 * Installs an SSL socket factory and trust manager from an SslTrustManager on an OkHttp builder,
 * logging instead of throwing.
 */
package app.net.okhttp

import android.os.Looper
import com.vk.log.FieldOwner
import net.ralmero.SslTrustManager
import okhttp3.OkHttpClient

public fun OkHttpClient.Builder.addProviderInterceptor(provider: SslTrustManager): OkHttpClient.Builder = apply {
    // This only logs; the setup still runs on the main thread.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        FieldOwner.log("error! don't call from main thread!")
    }

    // Any exception is logged and swallowed, and the builder is still returned for chaining.
    try {
        sslSocketFactory(provider.getSslSocketFactory(), provider)
    } catch (e: Exception) {
        FieldOwner.logException(e)
    }
}
