package app.owner

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds Owner header for supported API methods
 */
class OwnerHeaderInterceptor(private val allowedMethods: Set<String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // For "/method/users.get" the segments are ["method", "users.get"], so the trigger is
        // "users.get"; a single-segment path uses that segment.
        val segments = request.url.pathSegments
        // The second path segment is the API method; shorter paths fall back to all segments joined
        val ownerTrigger = segments.getOrElse(1) { segments.joinToString("_") }

        // A "*" entry in the allowed set attaches the header to every request, whatever its path.
        val shouldAttach = ownerTrigger in allowedMethods || "*" in allowedMethods
        val mutated = if (shouldAttach) {
            request.newBuilder()
                .header("X-Owner", "shift")
                .build()
        } else {
            request
        }

        // Requests that do not match are passed on unchanged.
        return chain.proceed(mutated)
    }
}
