/*
 * Delivers a change-phone result to the matching callback, then disposes the subscription held in
 * a shared reference.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.browser.internal.ui.changephone.ChangePhoneResult
import io.reactivex.rxjava3.disposables.b_2
import kotlin.jvm.internal.Ref

internal class ChangePhoneResultHandler(
    private val onPhone: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val disposable: Ref.ObjectRef<b_2?>,
) : (ChangePhoneResult) -> Unit {
    override fun invoke(result: ChangePhoneResult) {
        when (result) {
            is ChangePhoneResult.Success -> {
                onPhone(result.phone)
            }
            is ChangePhoneResult.Cancelled -> onCancel()
        }
        // The reference is read at call time, so a disposable set after construction still gets
        // disposed; a null element is skipped.
        disposable.element?.dispose()
    }
}
