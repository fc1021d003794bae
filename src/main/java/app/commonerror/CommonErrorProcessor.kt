package app.commonerror

import app.errors.ApiCommonError
import app.errors.GenericCommonError
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.CommonErrorDelegate as e_2
import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger

/**
 * Обработчик ошибок для SuperApp.
 *
 * Используется для единообразной обработки исключений.
 */
abstract class CommonErrorProcessor {

    /** Делегат отображения ошибок API; `null`, если он не предоставлен. */
    abstract val errorViewDelegate: ApiErrorViewDelegate?

    /**
     * Преобразует [Throwable] в ошибку общего вида с возможностью указания делегата для ввода.
     * Если делегат отображения ошибок не предоставлен, ошибка логируется и оборачивается без делегата.
     */
    fun toCommonError(error: Throwable, inputViewDelegate: e_2?): CommonError {
        // The property is read once into a local so that the null check and both uses see the same
        // delegate, even if the getter returns a different value on each call.
        val apiErrorViewDelegate = errorViewDelegate
        return if (apiErrorViewDelegate != null) {
            ApiCommonError(
                throwable = error,
                apiErrorViewDelegate = apiErrorViewDelegate,
                errorInputViewDelegate = inputViewDelegate,
                errorViewDelegate = apiErrorViewDelegate.a(error),
            )
        } else {
            // Without a delegate the error is still returned, only logged and wrapped, so callers
            // always get a result.
            VKCLogger.a.b("Error $error is not handled properly because apiErrorViewDelegateProvider is not provided")
            GenericCommonError(error)
        }
    }

    /** Обрабатывает ошибку и вызывает callback [onCommonError] с преобразованной ошибкой. */
    fun handleError(
        error: Throwable,
        inputViewDelegate: e_2?,
        onCommonError: (CommonError) -> Unit,
    ) {
        // The callback runs synchronously on the caller's thread, once per call.
        onCommonError(toCommonError(error, inputViewDelegate))
    }
}
