/*
 * Routes a view click to the sheet's end-title listener, passing the sheet's title view; with no
 * listener the title is never read, so nothing throws.
 */
package com.vk.core.ui.bottomsheet

import android.view.View
import kotlin.jvm.internal.Lambda

internal class EndTitleClickHandler(private val sheet: ModalBottomSheetDialog) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        ModalBottomSheetDialog.getEndTitleClickListener(sheet)?.invoke(
            ModalBottomSheetDialog.getEndTitle(sheet)
                ?: throw UninitializedPropertyAccessException("lateinit property endTitle has not been initialized")
        )
    }
}
