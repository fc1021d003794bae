/*
 * A push source named by a tag that creates a PushServiceHandler from a logger and an exception
 * handler.
 */
package cloud.galvenor.mobile_sdk.pushes

import cloud.galvenor.mobile_sdk.logger.Logger
import cloud.galvenor.mobile_sdk.utils.ExceptionHandler

internal interface PushProvider {
    val tag: String

    fun createHandler(
        logger: Logger,
        exceptionHandler: ExceptionHandler
    ): PushServiceHandler
}
