/*
 * Picks a Retrofit call adapter for each service method. Methods returning Call<Result2<X>> get a
 * ResultCallAdapter that decodes the body as X. Every other Call<X> gets a DirectCallAdapter for
 * X.
 */
package retrofit_adapter

import app.result.Result2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next registered factory.
        if (CallAdapter.Factory.getRawType(returnType) != Call::class.java) {
            return null
        }
        if (returnType !is ParameterizedType) {
            return null
        }

        val callInnerType = CallAdapter.Factory.getParameterUpperBound(0, returnType)

        // A raw Result2 with no type arguments falls through to DirectCallAdapter.
        return if (CallAdapter.Factory.getRawType(callInnerType) == Result2::class.java && callInnerType is ParameterizedType) {
            val resultInnerType: Type = CallAdapter.Factory.getParameterUpperBound(0, callInnerType)
            ResultCallAdapter<Any?>(resultInnerType)
        } else DirectCallAdapter<Any?>(callInnerType)
    }
}
