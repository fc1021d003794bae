/*
 * Runs upstream work on the IO scheduler and delivers results on the main thread, either scheduler
 * overridable.
 */
package com.vk.core.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import rx.schedulers.AppSchedulers
import app.looper.AndroidSchedulers as MainThreadSchedulers

fun <T : Any> Observable<T>.applySchedulers(
    subscriber: Scheduler = AppSchedulers.io(),
    observer: Scheduler = MainThreadSchedulers.mainThread()
): Observable<T> {
    return this.subscribeOn(subscriber).observeOn(observer)
}
