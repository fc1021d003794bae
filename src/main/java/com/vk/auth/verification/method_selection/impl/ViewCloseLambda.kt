/*
 * A zero-argument function that closes the given view each time it is invoked.
 */
package com.vk.auth.verification.method_selection.impl

import kotlin.jvm.internal.Lambda

internal class ViewCloseLambda(
    private val view: MethodSelectorView
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        view.close()
    }
}
