/*
 * Wraps a Retrofit call so every outcome arrives as a successful Response whose body is a Result2.
 * A 2xx response becomes SuccessResponse with body, status and request. Non-2xx responses and
 * thrown errors become Failure2 variants. Callers therefore read success or failure from the
 * Result2, since the wrapper never calls onFailure.
 */
package retrofit_adapter

import app.result.Result2
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCall<T>(proxy: Call<T>) : DelegatingCall<T, Result2<T>>(proxy) {
    override fun enqueueImpl(callback: Callback<Result2<T>>) {
        delegate.enqueue(ResultCallback(this, callback))
    }

    override fun copyCall(): ResultCall<T> {
        return ResultCall(delegate.clone())
    }

    private class ResultCallback<T>(
        private val proxy: ResultCall<T>,
        private val callback: Callback<Result2<T>>,
    ) : Callback<T> {
        /**
         * An HttpException keeps its status code and message in an HttpFailure. Anything else,
         * IOException included, becomes a ThrowableFailure.
         */
        override fun onFailure(call: Call<T>, error: Throwable) {
            val result = when (error) {
                is HttpException -> Result2.Failure2.HttpFailure(
                    ru.meltenex.shared.retrofit_adapter.model.HttpException(
                        statusCode = error.code(),
                        statusMessage = error.message(),
                        cause = error
                    )
                )
                is IOException -> Result2.Failure2.ThrowableFailure(
                    error = error
                )
                else -> {
                    Result2.Failure2.ThrowableFailure(
                        error = error
                    )
                }
            }
            // Failures still go through onResponse, wrapped as a successful Response.
            callback.onResponse(proxy, Response.success(result))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val result = if (response.isSuccessful) {
                // The cast is unchecked, and a 2xx response with no body gives a null value.
                val body: T = response.body() as T
                val statusCode = response.code()
                val statusMessage = response.message()
                val okRequest = call.request()

                Result2.Success.SuccessResponse(
                    request = okRequest,
                    value = body,
                    statusCode = statusCode,
                    statusMessage = statusMessage
                )
            } else {
                // For example, a 404 yields an HttpFailure carrying 404, its message and the
                // request, and the error body is never read.
                val statusCode = response.code()
                val statusMessage = response.message()
                val okRequest = call.request()
                val httpException = ru.meltenex.shared.retrofit_adapter.model.HttpException(
                    statusCode = statusCode,
                    statusMessage = statusMessage,
                    request = okRequest
                )

                Result2.Failure2.HttpFailure(httpException)
            }
            callback.onResponse(proxy, Response.success(result))
        }
    }
}
