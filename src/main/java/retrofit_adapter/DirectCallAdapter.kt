/*
 * Tells Retrofit to decode the body as the given type and wraps each call in DirectCall.
 */
package retrofit_adapter

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class DirectCallAdapter<R>(private val responseType: Type) : CallAdapter<R, Call<R>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): DirectCall<R> {
        return DirectCall(call)
    }
}
