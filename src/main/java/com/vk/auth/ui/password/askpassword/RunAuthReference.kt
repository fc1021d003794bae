/*
 * Function object that forwards any Observable to the given presenter's runAuth.
 */
package com.vk.auth.ui.password.askpassword

import io.reactivex.rxjava3.core.Observable

internal class RunAuthReference(private val presenter: VkAskPasswordPresenter) : (Observable<*>) -> Unit {

    override fun invoke(observable: Observable<*>) = presenter.runAuth(observable)
}
