/*
 * Binds a presenter as a function from MethodSelectorItem to Boolean: each item goes to
 * removeSelectedVerificationType, and that call's result is returned as it is.
 */
package com.vk.auth.verification.method_selection.impl

import api.MethodSelectorItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveSelectedTypeFunction(
    presenter: Any?
) : FunctionReferenceImpl(
    1,
    presenter,
    MethodSelectorPresenter::class.java,
    "removeSelectedVerificationType",
    "removeSelectedVerificationType(Lcom/vk/auth/verification/method_selection/api/MethodSelectorItem;)Z",
    0
), (MethodSelectorItem) -> Boolean {

    override fun invoke(p0: MethodSelectorItem): Boolean =
        (receiver as MethodSelectorPresenter).removeSelectedVerificationType(p0)
}
