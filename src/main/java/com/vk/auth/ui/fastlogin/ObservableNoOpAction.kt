/*
 * Accepts any Observable and ignores it, returning Unit without subscribing.
 */
package com.vk.auth.ui.fastlogin

import io.reactivex.rxjava3.core.Observable

internal object ObservableNoOpAction : Function1<Observable<*>, Unit> {
    override fun invoke(it: Observable<*>) = Unit
}
