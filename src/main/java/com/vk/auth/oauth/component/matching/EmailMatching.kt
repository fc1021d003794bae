/*
 * Describes e-mail matching as an availability check plus a launch. The launch reports through a
 * callback and returns a Disposable, and the companion hands out one shared stub implementation.
 */
package com.vk.auth.oauth.component.matching

import android.app.Activity
import android.content.Context
import io.reactivex.rxjava3.disposables.Disposable
import model.EmailMatchingModel

/**
 * Интерфейс для проверки e-mail
 */
interface EmailMatching {

    sealed class EmailMatchingResult {
        class Failure(val throwable: Throwable) : EmailMatchingResult()
    }

    fun isAvailable(context: Context, model: EmailMatchingModel): Boolean

    fun launch(activity: Activity, onResult: (EmailMatchingResult) -> Unit): Disposable

    companion object {
        /**
         * Creates the stub on the first getInstance call and returns that same object on every
         * later call.
         */
        private val instance = lazy { StubEmailMatching() }
        fun getInstance(): EmailMatching = instance.value
    }

}
