package app.errors

import com.vk.superapp.core.errors.CommonError

/** A failure with no screen delegate to show it. */
class GenericCommonError(throwable: Throwable) : CommonError(throwable)
