/*
 * Recursive polling over a Supplier until it no longer asks for a retry.
 */
package com.vk.superapp.browser.ui

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Single as ApiSingle

// Опрашивает с задержкой, пока ответ требует повторного опроса
fun <T : Any> Supplier<T>.pingWithInterval(intervalMs: Long = 200): ApiSingle<T> =
    ping()
        .delay(intervalMs, TimeUnit.MILLISECONDS)
        .flatMap {
            // Runs after the delay that follows each response, so even the final value arrives
            // intervalMs late, 200 ms by default.
            if (it.shouldRetry()) {
                it.pingWithInterval(intervalMs)
            } else {
                ApiSingle.just(it.value())
            }
        }
