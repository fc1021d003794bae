package cloud.galvenor.mobile_sdk

import android.content.Context
import java.util.UUID
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stand-in for the Galvenor marketing SDK's entry point (no registry serves it): this install's
 * device UUID, the push token that the app hands in (t) and the pushes that the user clicked (l).
 */
object Galvenor {
    private val deviceUuid = UUID.randomUUID().toString()

    @Volatile
    private var pushToken: String = ""

    private val clickedPushes: MutableList<String> = mutableListOf()

    fun getDeviceUuid(): String = deviceUuid

    fun t(context: Context, token: String) {
        pushToken = token
    }

    fun l(context: Context, uniqueKey: String) {
        synchronized(clickedPushes) { clickedPushes.add(uniqueKey) }
    }
}

/** The SDK's date reader (shrunk name): a "yyyy-MM-dd'T'HH:mm:ss" string as a UTC date-time. */
fun c(value: String): ZonedDateTime =
    LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).atZone(ZoneOffset.UTC)
