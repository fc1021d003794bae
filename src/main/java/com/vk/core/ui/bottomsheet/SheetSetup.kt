/*
 * Runs one setup pass for a sheet: expands it only when not yet initialized and set to expand
 * initially, then refreshes the content view and then the header view.
 */
package com.vk.core.ui.bottomsheet

import kotlin.jvm.internal.Lambda

internal class SheetSetup(private val sheet: ModalBottomSheetDialog) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (!ModalBottomSheetDialog.isInitialized(sheet) && ModalBottomSheetDialog.shouldExpandInitially(sheet)) {
            ModalBottomSheetDialog.expand(sheet)
        }
        ModalBottomSheetDialog.updateView(sheet, ModalBottomSheetDialog.getContentView(sheet))
        ModalBottomSheetDialog.updateView(sheet, ModalBottomSheetDialog.getHeaderView(sheet))
    }
}
