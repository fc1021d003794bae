// Stand-in (stubs/): the mini-app SDK's Rx helper (not served): an Observable of the callable's result; what it throws is the error.
package com.vk.superapp.core.extensions

import io.reactivex.rxjava3.core.Observable

fun <T : Any> fromCallableSafe(callable: () -> T): Observable<T> = Observable.fromCallable(callable)

/** Stand-in (stubs/): the SDK's progress helper: a progress dialog shows on [context] while the call runs (on an IO thread); its answer comes on the main thread. */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withProgress(context: android.content.Context): io.reactivex.rxjava3.core.Single<T> {
    var dialog: android.app.ProgressDialog? = null
    return subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe { dialog = android.app.ProgressDialog.show(context, null, null) }
        .doFinally { dialog?.dismiss() }
}

/** The progress helper for an Observable call (VkUiActivityResultDelegate's), as for a Single. */
fun <T : Any> Observable<T>.withProgress(context: android.content.Context): Observable<T> {
    var dialog: android.app.ProgressDialog? = null
    return subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe { dialog = android.app.ProgressDialog.show(context, null, null) }
        .doFinally { dialog?.dismiss() }
}
