/*
 * Handles the connection for the request step of the review. On connect, it asks the provider for
 * review info for the application id. On success, it wraps the returned Bundle in ReviewInfo and
 * passes it to onSuccess. On failure, it maps the failure code to an exception for onError. Each
 * ending path (success, failure, exception or disconnect) reports first and then unbinds this
 * connection.
 */
package app.review4

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import app.ext2.unbindServiceSafely
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached
import ru.rustore.sdk.review.errors.RuStoreReviewExists
import ru.rustore.sdk.review.i_2
import ru.rustore.sdk.review.j_2
import ru.rustore.sdk.review.model.ReviewInfo

class RequestReviewFlowConnection(
    private val context: Context, // Контекст для работы с ServiceConnection
    internal val applicationId: String,
    private val onSuccess: i_2,
    private val onError: j_2
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        try {
            // Получаем API сервиса: локальный интерфейс или прокси над binder
            val provider = if (binder == null) {
                // With no binder, provider stays null; the !! below then throws, and the catch
                // block turns that into an error callback.
                null
            } else {
                // A same-process provider comes back from queryLocalInterface directly; otherwise
                // the result is null, and a Proxy carries the call across the binder.
                val localInterface = binder.queryLocalInterface("ru.vk.store.provider.review.ReviewProvider")
                if (localInterface is ReviewProvider) localInterface else ReviewProvider.Stub.Proxy(binder)
            }

            // Вызываем удалённый метод, передаём объект с коллбэком
            provider!!.requestReview(
                applicationId,
                object : app.review4.RequestReviewFlowCallbackStub() {
                    override fun onSuccess(reviewInfo: Bundle) {
                        // The Bundle is wrapped in ReviewInfo, the same type that
                        // LaunchReviewFlowConnection turns back into a Bundle with toBundle.
                        this@RequestReviewFlowConnection.onSuccess(ReviewInfo(reviewInfo))
                        // Отключаемся от сервиса после успешного ответа
                        context.unbindServiceSafely(this@RequestReviewFlowConnection)
                    }

                    // For example, 1001 becomes RuStoreUserUnauthorizedException. An unknown code
                    // falls through to RuStoreException with the message, or with an empty string
                    // when the message is null.
                    override fun onFailure(code: Int, message: String?) {
                        this@RequestReviewFlowConnection.onError(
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
                        // Отключаемся от сервиса после ошибки
                        context.unbindServiceSafely(this@RequestReviewFlowConnection)
                    }
                }
            )
        } catch (e: Exception) {
            // This covers a null provider and any exception thrown by requestReview; the exception
            // message becomes the error text, or an empty string when there is none.
            onError(RuStoreException(e.message.orEmpty()))
            // Отключаемся при любом исключении
            context.unbindServiceSafely(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Если сервис неожиданно отключился, сообщаем об ошибке и отключаемся
        onError(RuStoreException("onServiceDisconnected"))
        context.unbindServiceSafely(this)
    }
}
