/*
 * Base for Call wrappers that expose a different result type from the wrapped Call. Cancellation,
 * request, timeout and state queries go straight to the delegate. Subclasses supply asynchronous
 * enqueue through enqueueImpl and cloning through copyCall.
 */
package retrofit_adapter

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class DelegatingCall<In, Out>(protected val delegate: Call<In>) : Call<Out> {
    final override fun enqueue(callback: Callback<Out>) {
        enqueueImpl(callback)
    }

    abstract fun enqueueImpl(callback: Callback<Out>)

    override fun execute(): Response<Out> {
        throw NotImplementedError()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun timeout(): okio.Timeout {
        return delegate.timeout()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request {
        return delegate.request()
    }

    /**
     * Final, so cloning always goes through the subclass copy, which must clone the delegate.
     */
    final override fun clone(): Call<Out> {
        return copyCall()
    }

    abstract fun copyCall(): Call<Out>
}
