/*
 * Keeps the wrapped call's result type and forwards each outcome. Callbacks receive this wrapper
 * as the call, so callers see the object they enqueued.
 */
package retrofit_adapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectCall<T>(proxy: Call<T>) : DelegatingCall<T, T>(proxy) {
    override fun enqueueImpl(callback: Callback<T>) {
        delegate.enqueue(DirectCallback(this, callback))
    }

    /**
     * Clones the delegate because a Retrofit call can run only once.
     */
    override fun copyCall(): DirectCall<T> {
        return DirectCall(delegate.clone())
    }

    private class DirectCallback<T>(
        private val proxy: DirectCall<T>,
        private val callback: Callback<T>,
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, error: Throwable) {
            callback.onFailure(proxy, error)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()

            if (response.isSuccessful) {
                callback.onResponse(proxy, Response.success(body))
            } else {
                // Rebuilds the error response from the original status code and error body.
                callback.onResponse(proxy, Response.error(response.code(), response.errorBody()!!))
            }
        }
    }
}
