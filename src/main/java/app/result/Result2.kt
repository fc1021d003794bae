/*
 * Models a call outcome as either a Success carrying a value or a Failure2 carrying an error.
 * Failures are split into plain throwables and HTTP errors. A successful network response also
 * keeps its status code, message, request and URL. Failure2 extends Result2<Nothing>, so any
 * failure fits a Result2 of any type.
 */
package app.result

import okhttp3.Request
import ru.meltenex.shared.retrofit_adapter.model.HttpException

sealed class Result2<out T> {

    sealed class Failure2<out E : Throwable>(open val error: E? = null) : Result2<Nothing>() {
        data class ThrowableFailure(override val error: Throwable) : Failure2<Throwable>(error) {
            override fun toString(): String {
                return "Error(error=$error)"
            }
        }

        /**
         * Nothing is passed to the parent constructor; error still resolves through this override.
         */
        data class HttpFailure(override val error: HttpException) : Failure2<HttpException>() {
            val statusMessage: String?
                get() = error.statusMessage

            override fun toString(): String {
                return "HttpError(error=$error)"
            }
        }
    }

    sealed class Success<out T> : Result2<T>() {
        abstract val value: T

        override fun toString(): String =
            "Success($value)"


        /**
         * When no url is given, it is derived from the request at construction time.
         */
        data class SuccessResponse<T>(
            override val value: T,
            val statusCode: Int,
            val statusMessage: String? = null,
            private val request: Request,
            val url: String? = request.k().toString(),
        ) : Success<T>() {
            override fun toString(): String =
                "Response(value=$value, statusCode=$statusCode, " +
                        "statusMessage=$statusMessage, request=$request, url=$url)"
        }
    }
}
