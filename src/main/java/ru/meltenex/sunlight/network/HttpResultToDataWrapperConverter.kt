package ru.meltenex.sunlight.network

import app.R
import app.resources16.ColorResolver
import app.result.Result2
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

/**
 * Turns what an API call returned into the DataWrapper that the repositories hand on: a success
 * with the body (or the body's content), or an error with its cause and message.
 */
class HttpResultToDataWrapperConverter(private val resourceProvider: ColorResolver) {

    /** For the calls whose body is the backend's envelope: its content on success, its errors otherwise. */
    fun <T> convertBaseResponse(result: Result2<BaseResponse<T>>): DataWrapper<T> =
        when (result) {
            is Result2.Success -> {
                val body: BaseResponse<T>? = result.value
                val messages = body?.errorsList.orEmpty() + body?.errors?.errors.orEmpty()
                if (messages.isEmpty()) {
                    DataWrapper(Status.Success, body?.content)
                } else {
                    val message = messages.joinToString("\n")
                    DataWrapper(Status.Error(ServerErrorException(body?.status?.code, message), message))
                }
            }
            is Result2.Failure2<*> -> failure(result)
        }

    /** For the calls whose body is used as it is. */
    fun <T> convert(result: Result2<T>): DataWrapper<T> =
        when (result) {
            is Result2.Success -> DataWrapper(Status.Success, result.value)
            is Result2.Failure2<*> -> failure(result)
        }

    /** The call failed without the backend's words (an HTTP status, no connection, an unreadable body): the default text. */
    private fun <T> failure(result: Result2.Failure2<*>): DataWrapper<T> =
        DataWrapper(Status.Error(result.error, resourceProvider.getString(R.string.network__default_error)))

    /** The backend answered, but with errors in its envelope. */
    class ServerErrorException(val code: Int?, message: String) : Exception(message)
}
