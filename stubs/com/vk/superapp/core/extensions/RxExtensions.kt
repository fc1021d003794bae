// Stand-in (stubs/): the mini-app SDK's Rx helper (not served): an Observable of the callable's result; what it throws is the error.
package com.vk.superapp.core.extensions

import io.reactivex.rxjava3.core.Observable

fun <T : Any> fromCallableSafe(callable: () -> T): Observable<T> = Observable.fromCallable(callable)
