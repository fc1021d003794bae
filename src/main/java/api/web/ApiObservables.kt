/*
 * Turns a blocking request object into a cold RxJava Observable that runs the call once per
 * subscription and then either emits its single result and completes or signals the error.
 * toIoObservable runs that work on the IO scheduler. toMainObservable also delivers results on
 * PusherStore.mainThread().
 */
package api.web

import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.internal.a_2
import com.vk.superapp.api.core.WebPersistentRequestManager
import com.vk.superapp.api.internal.d_2
import com.vk.superapp.api.internal.e_2
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.PusherStore
import java.io.IOException

internal fun <R : Any> a_2<R>.toIoObservable(
    apiManager: VKApiManager,
    threadHolder: e_2? = null,
    method: String = "",
    persistent: Boolean = false,
    webApiRequest: d_2<R>? = null,
): Observable<R> = toObservable(apiManager, threadHolder ?: e_2(), method, persistent, webApiRequest)
    .subscribeOn(Schedulers.io())

/**
 * Builds on toIoObservable, so the call still runs on IO and only downstream delivery changes
 * thread.
 */
internal fun <R : Any> a_2<R>.toMainObservable(
    apiManager: VKApiManager,
    threadHolder: e_2? = null,
    method: String = "",
    persistent: Boolean = false,
    webApiRequest: d_2<R>? = null,
): Observable<R> = toIoObservable(apiManager, threadHolder ?: e_2(), method, persistent, webApiRequest)
    .observeOn(PusherStore.mainThread())

internal fun <R : Any> a_2<R>.toObservable(
    apiManager: VKApiManager,
    threadHolder: e_2,
    method: String,
    persistent: Boolean,
    webApiRequest: d_2<R>?,
): Observable<R> = Observable.create<R> { emitter ->
    threadHolder.a(emitter)
    try {
        val result = try {
            b(apiManager)
        } catch (e: VKApiExecutionException) {
            throw e
        } catch (e: IOException) {
            WebLogger.e(e)
            throw d_2.b(apiManager.l().k(), method)
        }

        // c(emitter) runs on both the success and failure paths, pairing with the a(emitter) call
        // made before the request.
        threadHolder.c(emitter)
        // A subscriber that disposed during the call receives nothing.
        if (!emitter.isDisposed) {
            emitter.onNext(result)
            emitter.onComplete()
        }
    } catch (throwable: Throwable) {
        threadHolder.c(emitter)
        // When the subscriber is gone, tryOnError drops the error instead of sending it to
        // RxJava's global handler.
        emitter.tryOnError(throwable)
        if (persistent && webApiRequest != null) {
            WebPersistentRequestManager.e(webApiRequest)
        }
        // f() is reached only when the failed request is persistent, its subscriber has disposed
        // and the failure was an interruption.
        if (emitter.isDisposed && persistent && throwable is InterruptedException) {
            WebPersistentRequestManager.f()
        }
    } finally {
        // clear the interrupt flag of the worker thread
        Thread.interrupted()
    }
}
