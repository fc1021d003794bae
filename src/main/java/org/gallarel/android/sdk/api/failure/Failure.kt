package org.gallarel.android.sdk.api.failure

/** Why a call to the chat server failed. */
sealed class Failure(cause: Throwable? = null) : Throwable(cause) {
    /** The server answered with an error: its HTTP status and its error code. */
    data class ServerError(val httpCode: Int, val errorCode: String) : Failure()
}
