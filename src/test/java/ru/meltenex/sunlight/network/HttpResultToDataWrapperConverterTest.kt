/*
 * Checks how HttpResultToDataWrapperConverter turns Result2 values into status-and-data wrappers.
 * A success envelope yields Status.Success and its data. An envelope listing errors yields
 * Status.Error with the joined messages and a ServerErrorException holding the envelope code. HTTP
 * and other failures yield an error holding the original throwable. The color resolver answers
 * fixed values, so no message checked here comes from resources.
 */
package ru.meltenex.sunlight.network

import app.resources16.ColorResolver
import app.result.Result2
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.shared.retrofit_adapter.model.HttpException
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.Status

/** What the repositories get back from an API call: the content on success, the cause otherwise. */
class HttpResultToDataWrapperConverterTest {
    private val converter = HttpResultToDataWrapperConverter(object : ColorResolver {
        override fun getColor(resId: Int) = 0
        override fun getFormattedString(resId: Int, vararg objects: Any) = ""
        override fun getString(resId: Int) = ""
    })
    private val request = Request.Builder().url("http://localhost/profile").build()

    /**
     * Wraps any body as an HTTP 200 success for the shared request.
     */
    private fun <T> ok(body: T): Result2<T> = Result2.Success.SuccessResponse(body, 200, request = request)

    @Test
    fun contentOfASuccessfulEnvelope() {
        val wrapper = converter.convertBaseResponse(ok(BaseResponse(BaseResponse.Status(200, "ok"), "Anna")))

        assertSame(Status.Success, wrapper.status)
        assertEquals("Anna", wrapper.data)
    }

    @Test
    fun errorsInTheEnvelopeMakeAnError() {
        // Status 400 with no data and two error strings.
        val body = BaseResponse<String>(BaseResponse.Status(400), null, errorsList = listOf("name is empty", "age is missing"))

        val status = converter.convertBaseResponse(ok(body)).status

        assertTrue(status is Status.Error)
        // The messages are joined with a newline, in list order.
        assertEquals("name is empty\nage is missing", (status as Status.Error).message)
        assertEquals(400, (status.throwable as HttpResultToDataWrapperConverter.ServerErrorException).code)
    }

    @Test
    fun failuresCarryTheirCause() {
        val http = HttpException(503, "Service Unavailable")
        val offline = java.io.IOException("no network")

        val fromHttp = converter.convertBaseResponse<String>(Result2.Failure2.HttpFailure(http)).status as Status.Error
        val fromIo = converter.convert<String>(Result2.Failure2.ThrowableFailure(offline))

        // assertSame shows the exception itself is kept, not wrapped or copied.
        assertSame(http, fromHttp.throwable)
        assertSame(offline, (fromIo.status as Status.Error).throwable)
        // A failure carries no data.
        assertNull(fromIo.data)
    }
}
