// Stand-in for the VK API SDK's request host resolver (hosts.RequestPathResolver), which no registry
// serves: it holds the VK host that requests go to (and are retried on) and tells its subscribers when it
// changes.
package hosts

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Interceptor

object RequestPathResolver {
    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    /** The host set last, or the first subscriber's default; null before either. */
    @Volatile
    var host: String? = null
        private set

    /** Subscribes [listener] to host changes; the host starts as [defaultHost] if none is set. */
    @Synchronized
    fun subscribe(defaultHost: String, listener: (String) -> Unit) {
        val current = host ?: defaultHost.also { host = it }
        listeners.add(listener)
        listener(current)
    }

    /** The host to retry a failed request of [chain] on: the one held, else the request's own. */
    fun resolveHost(chain: Interceptor.Chain): String = host ?: chain.request().url.host

    fun setHost(host: String) {
        synchronized(this) {
            if (host == this.host) return
            this.host = host
        }
        listeners.forEach { it(host) }
    }
}
