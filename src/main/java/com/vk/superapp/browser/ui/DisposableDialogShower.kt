/*
 * Runs when a subscription starts and shows a progress dialog on the UI thread. The dialog is
 * stored in the shared reference so a later handler can dismiss it.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.SuperappDialog
import io.reactivex.rxjava3.disposables.Disposable as b_2
import kotlin.jvm.internal.Ref

internal class DisposableDialogShower(
    private val view: VkBrowserView,
    private val dialogRef: Ref.ObjectRef<SuperappDialog?>,
) : Function1<b_2?, Unit> {
    /**
     * The disposable is ignored; only the posting step matters.
     */
    override fun invoke(disposable: b_2?) = postDialog()

    private fun postDialog() {
        // Without a content view nothing is posted, so no dialog is shown and the reference stays
        // unset.
        view.getContentView()?.post { showDialog(dialogRef) }
    }

    private fun showDialog(dialogRef: Ref.ObjectRef<SuperappDialog?>) {
        dialogRef.element = SuperappBridgeHelper.superappUiRouter.createProgressDialog(false)
        dialogRef.element?.show()
    }
}
