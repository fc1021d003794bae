/*
 * Looks up two Pushwoosh methods that each take one Bundle, makes them accessible, and caches the
 * result the first time each getter is used. A failed lookup is logged once and cached as null, so
 * it is not retried, and callers have to handle null.
 */
package app.pushwoosh

import android.os.Bundle
import com.pushwoosh.Pushwoosh
import java.lang.reflect.Method
import ru.meltenex.sunlight.Logger2

// Pushwoosh methods looked up by reflection; each is null if its lookup failed.
internal object PushwooshReflectionAccessors {

    /**
     * lazy in its default synchronized mode runs the lookup once even if first calls race.
     */
    private val sendMessageDeliveryMethod: Method? by lazy(
        ::loadSendMessageDelivery
    )

    private val sendPushStatMethod: Method? by lazy(
        ::loadSendPushStat
    )

    fun getSendMessageDelivery(): Method? = sendMessageDeliveryMethod
    fun getSendPushStat(): Method? = sendPushStatMethod

    private fun loadSendMessageDelivery(): Method? {
        return runCatching {
            // getDeclaredMethod finds only methods declared on Pushwoosh itself with exactly one
            // Bundle parameter, not inherited ones.
            Pushwoosh::class.java
                .getDeclaredMethod(
                    "sendMessageDelivery",
                    Bundle::class.java
                )
                .apply { isAccessible = true }
        }.onFailure { throwable ->
            Logger2.logException(TAG, throwable)
        }.getOrNull()
    }

    private fun loadSendPushStat(): Method? {
        return runCatching {
            Pushwoosh::class.java
                .getDeclaredMethod(
                    "sendPushStat",
                    Bundle::class.java
                )
                .apply { isAccessible = true }
        }.onFailure { throwable ->
            Logger2.logException(TAG, throwable)
        }.getOrNull()
    }

    private const val TAG = "PushwooshReflectionAccessors"
}
