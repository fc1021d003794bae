/*
 * A zero-argument function that reports an action click to the view's current presenter on each
 * invocation.
 */
package com.vk.auth.verification.method_selection.impl

import kotlin.jvm.internal.Lambda

internal class ViewPresenterLambda(
    private val view: MethodSelectorView
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        view.presenter.onActionClick()
    }
}
