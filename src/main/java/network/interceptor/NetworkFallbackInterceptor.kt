/*
 * An OkHttp interceptor that retries a failed request once against another host when the failure
 * looks like a connectivity problem. intercept first proceeds normally. After an unknown host, a
 * handshake failure or a connection reset, it checks NetworkManager.a.k() and the injected flag.
 * It then swaps only the URL host for RequestPathResolver.resolveHost and proceeds again.
 */
package network.interceptor

import hosts.RequestPathResolver

import com.vk.core.utils.newtork.NetworkManager
import com.vk.superapp.core.utils.WebLogger

import java.net.SocketException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class NetworkFallbackInterceptor(
    private val isNeedIgnoreHostFromDomain: () -> Boolean
) : Interceptor {

    /**
     * Scheme, path, query and headers are kept; only the host changes, and the old and new URLs
     * are logged.
     */
    private fun rewriteHost(request: Request, host: String): Request =
        request
            .newBuilder()
            .url(
                request
                    .url
                    .newBuilder()
                    .host(host)
                    .build()
            ).build()
            .also {
                WebLogger.a.b("Url changed: ${request.url} -> ${it.url}")
            }

    private fun retryWithRewrittenHost(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(rewriteHost(chain.request(), RequestPathResolver.resolveHost(chain)))
        } catch (e: Exception) {
            // The original request is logged, not the rewritten one, and the retry's error reaches
            // the caller.
            WebLogger.a.b("Error in ${chain.request()}")
            throw e
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        return runCatching {
            chain.proceed(chain.request())
        }.recover { throwable ->
            // Only connectivity failures are retried with another host
            val isRetryable = when (throwable) {
                is UnknownHostException -> true
                is SocketException -> throwable.message == "Connection reset"
                is SSLHandshakeException -> true
                else -> false
            }
            // Each guard rethrows the first failure unchanged, so the retry runs only when all
            // three guards pass.
            if (!isRetryable) throw throwable
            if (!NetworkManager.a.k()) throw throwable
            if (isNeedIgnoreHostFromDomain()) throw throwable
            retryWithRewrittenHost(chain)
        }.getOrThrow()
    }
}
