/*
 * One verification method option whose fallback becomes available once its timeout in seconds has
 * passed since the option was created.
 */
package verification3

import android.os.SystemClock
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import java.util.concurrent.TimeUnit

class VerificationMethodOption(
    val type: VerificationMethodTypes,
    val timeout: Int,
    val priority: Int,
    val info: String,
    private val canFallback: Boolean
) {
    /**
     * Fixed at construction on the monotonic elapsed-realtime clock; e.g. timeout 30 gives an
     * expiry 30000 ms later.
     */
    private val expiresAtMillis: Long = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(timeout.toLong())

    /**
     * True only if fallback is allowed and the expiry is reached, so with timeout 0 it is true at
     * once.
     */
    val isFallbackReady: Boolean get() = canFallback && SystemClock.elapsedRealtime() >= expiresAtMillis
}
