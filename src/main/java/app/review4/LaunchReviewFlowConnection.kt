/*
 * As a ServiceConnection, this class gets its calls from the platform after a bind to the review
 * service. On connect, it asks the provider to start the review flow for the given ReviewInfo and
 * application id. It then waits for the result on a binder callback object. Control goes from
 * onServiceConnected to the provider and comes back through onSuccess or onFailure on that
 * callback. Each ending path (success, failure, exception or disconnect) first reports to
 * onSuccess or onError and then unbinds this connection.
 */
package app.review4

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.ext2.unbindServiceSafely
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached
import ru.rustore.sdk.review.errors.RuStoreReviewExists
import ru.rustore.sdk.review.f_2
import ru.rustore.sdk.review.g_2
import ru.rustore.sdk.review.model.ReviewInfo

class LaunchReviewFlowConnection(
    private val context: Context, // Контекст для работы с ServiceConnection
    private val reviewInfo: ReviewInfo,
    private val applicationId: String,
    private val onSuccess: f_2,
    private val onError: g_2
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        try {
            // Получаем API сервиса: локальный интерфейс или прокси над binder
            val provider = if (binder == null) {
                // A null binder leaves provider null, so the !! below throws, and the catch block
                // reports the error and unbinds.
                null
            } else {
                // In the same process, queryLocalInterface returns the provider object itself.
                // Otherwise it gives null, and calls go through a Proxy that sends them over the
                // binder.
                val localInterface = binder.queryLocalInterface("ru.vk.store.provider.review.ReviewProvider")
                if (localInterface is ReviewProvider) localInterface else ReviewProvider.Stub.Proxy(binder)
            }
            // Вызываем удалённый метод, передавая объект с коллбэками
            provider!!.startReviewFlow(
                /* reviewInfo = */ reviewInfo.toBundle(),
                /* applicationId = */ applicationId,
                /* callback = */ object : app.review4.LaunchReviewFlowCallbackStub() {
                    // The flow is finished at this point, so success is reported first and the
                    // connection is released after it.
                    override fun onSuccess() {
                        onSuccess.invoke()
                        // Отключаемся после успешного завершения
                        context.unbindServiceSafely(this@LaunchReviewFlowConnection)
                    }

                    // Known service codes map to typed exceptions; for example, 3002 becomes
                    // RuStoreReviewExists. Any other code, such as 2000, becomes a plain
                    // RuStoreException with the message, or with an empty string when the message
                    // is null.
                    override fun onFailure(code: Int, message: String?) {
                        onError.invoke(
                            when (code) {
                                1001 -> RuStoreUserUnauthorizedException()
                                1004 -> RuStoreUserBannedException()
                                1005 -> RuStoreApplicationBannedException()
                                3001 -> RuStoreRequestLimitReached()
                                3002 -> RuStoreReviewExists()
                                3003 -> RuStoreInvalidReviewInfo()
                                else -> RuStoreException(message.orEmpty())
                            }
                        )
                        // Отключаемся после ошибки завершения
                        context.unbindServiceSafely(this@LaunchReviewFlowConnection)
                    }
                }
            )
        } catch (e: Exception) {
            // Ошибка во время вызова метода
            onError.invoke(RuStoreException(e.message.orEmpty()))
            // Отключаемся при исключении
            context.unbindServiceSafely(this)
        }
    }

    /**
     * The platform calls this when the link to the service drops, so a pending flow is reported as
     * an error.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        // Обработка неожиданного отключения сервиса
        onError.invoke(RuStoreException("onServiceDisconnected"))
        // Гарантированно отключаемся при отключении
        context.unbindServiceSafely(this)
    }
}
