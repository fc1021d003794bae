package app.errors

import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.CommonErrorDelegate
import com.vk.auth.utils.ErrorInfoFormatter.VkError
import com.vk.superapp.core.errors.CommonError

/** A request's failure with the screen's delegates: its error view, its input and the error as the screen shows it. */
class ApiCommonError(
    throwable: Throwable,
    val apiErrorViewDelegate: ApiErrorViewDelegate,
    val errorInputViewDelegate: CommonErrorDelegate?,
    val errorViewDelegate: VkError,
) : CommonError(throwable)
