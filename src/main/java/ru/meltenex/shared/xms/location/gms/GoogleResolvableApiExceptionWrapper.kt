package ru.meltenex.shared.xms.location.gms

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import ru.meltenex.shared.xms.location.common.api.Resolvable

/**
 * A wrapper of the GMS [ResolvableApiException] class. It is possible to resolve the
 * failure described by this exception by starting the [PendingIntent] returned by
 * [resolution].
 */
@Suppress("DEPRECATION")
internal class GoogleResolvableApiExceptionWrapper(gmsResolvableApiException: com.google.android.gms.common.api.ResolvableApiException?) 
    : GoogleApiExceptionWrapper(gmsResolvableApiException), Resolvable {

    /**
     * Returns a [PendingIntent] that can be started to resolve this error.
     */
    val resolution: PendingIntent
        get() {
            // The cast throws ClassCastException if the wrapped exception is a plain ApiException
            // rather than a ResolvableApiException.
            val apiException: ApiException = gmsApiException ?: throw unsupportedOperationException
            return (apiException as ResolvableApiException).resolution
        }

    /**
     * Resolves this exception by starting its resolution from the given activity
     * for a result with the given request code.
     */
    @Throws(IntentSender.SendIntentException::class)
    override fun startResolutionForResult(activity: Activity, requestCode: Int) {
        // This check also rejects null, and the smart cast lets the GMS call run directly on the
        // wrapped exception.
        if (gmsApiException !is ResolvableApiException) {
            throw unsupportedOperationException
        }
        // May throw IntentSender.SendIntentException from GMS, as declared above.
        gmsApiException.startResolutionForResult(activity, requestCode)
    }
}
