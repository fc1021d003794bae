package app.callbacks2

import com.vk.core.ui.bottomsheet.ModalBottomSheet

/**
 * Simple callback interface to deliver a [ModalBottomSheet] instance.
 */
interface SheetCallback {
    /**
     * The parameter is non-null, so a Kotlin implementer need not check it.
     */
    fun onSheetShown(bottomSheet: ModalBottomSheet)
}
