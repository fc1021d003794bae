// Stand-in for VK's core Rx extensions (com.vk.core.extensions.subscribeSafely), which no registry serves: a
// subscription whose error is logged instead of reaching RxJava's global error handler.
package com.vk.core.extensions

import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Single<T>.subscribeSafely(onSuccess: (T) -> Unit): Disposable =
    subscribe(onSuccess) { VKCLogger.d(it) }
