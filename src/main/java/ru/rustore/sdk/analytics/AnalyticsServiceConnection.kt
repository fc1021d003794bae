/*
 * Delivers one analytics event through a bound service. When the connection is made, the binder is
 * wrapped as IAnalyticsService, and sendEvent receives the application id, the event name, the
 * data map as a Bundle, and a callback that forwards to onSuccess or onError. Exceptions thrown
 * while sending, and any later disconnect, are also reported through onError.
 */
package ru.rustore.sdk.analytics

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import aidl.IAnalyticsCallbacks
import aidl.IAnalyticsService
import ru.rustore.sdk.core.exception.RuStoreException

internal class AnalyticsServiceConnection(
    private val applicationId: String,
    private val eventName: String,
    private val eventData: Map<String, String>,
    private val onSuccess: () -> Unit,
    private val onError: (RuStoreException) -> Unit
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            val analyticsService = IAnalyticsService.Stub.asInterface(service)
            analyticsService.sendEvent(
                applicationId,
                eventName,
                eventData.toBundle(),
                object : IAnalyticsCallbacks.AnalyticsCallback {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        // The service's error code is dropped: only the message, or an empty
                        // string when it is null, reaches the exception.
                        this@AnalyticsServiceConnection.onError(RuStoreException(errorMessage.orEmpty()))
                    }
                    override fun onSuccess() {
                        this@AnalyticsServiceConnection.onSuccess()
                    }
                }
            )
        } catch (e: Exception) {
            // Exceptions from asInterface or sendEvent end up here, with a null message turned
            // into an empty string.
            onError(RuStoreException(e.message.orEmpty()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError(RuStoreException("onServiceDisconnected"))
    }
}
