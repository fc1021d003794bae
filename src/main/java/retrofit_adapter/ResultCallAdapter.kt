/*
 * Tells Retrofit to decode the body as the Result2 payload type and wraps each call in ResultCall.
 */
package retrofit_adapter

import app.result.Result2
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ResultCallAdapter<R>(private val responseType: Type) : CallAdapter<R, Call<Result2<R>>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): ResultCall<R> {
        return ResultCall(call)
    }
}
