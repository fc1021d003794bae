/*
 * A fallback EmailMatching that never reports itself available and whose launch fails at once. Its
 * internal constructor keeps creation inside the module, where the EmailMatching companion
 * supplies it.
 */
package com.vk.auth.oauth.component.matching

import android.app.Activity
import android.content.Context
import io.reactivex.rxjava3.disposables.Disposable
import model.EmailMatchingModel

class StubEmailMatching internal constructor() : EmailMatching {
    override fun isAvailable(context: Context, model: EmailMatchingModel): Boolean = false

    override fun launch(activity: Activity, onResult: (EmailMatching.EmailMatchingResult) -> Unit): Disposable {
        // The callback runs synchronously with a NotImplementedError before launch returns. The
        // empty CompositeDisposable it returns has nothing to dispose.
        onResult(EmailMatching.EmailMatchingResult.Failure(NotImplementedError("OAuthUiComponent not found")))
        return io.reactivex.rxjava3.disposables.CompositeDisposable()
    }
}
