/*
 * Passes a CommonError's throwable to VKCLogger.d, then calls its report method, each time it is
 * invoked.
 */
package com.vk.auth.enterphone

import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger
import kotlin.jvm.internal.Lambda

internal object CommonErrorLogger : Lambda<Unit>(1), Function1<CommonError, Unit> {
    override fun invoke(commonError: CommonError) {
        VKCLogger.d(commonError.throwable)
        commonError.report()
    }
}
