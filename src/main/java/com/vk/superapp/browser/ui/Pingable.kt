package com.vk.superapp.browser.ui

import java.util.concurrent.TimeUnit
import reactive.ApiSingle

// Опрашивает с задержкой, пока ответ требует повторного опроса
fun <T> Supplier<T>.pingWithInterval(intervalMs: Long = 200): ApiSingle<T> =
    ping()
        .delay(intervalMs, TimeUnit.MILLISECONDS)
        .flatMapSingle {
            if (it.needsPing()) {
                it.pingWithInterval()
            } else {
                ApiSingle.just(it.value())
            }
        }
