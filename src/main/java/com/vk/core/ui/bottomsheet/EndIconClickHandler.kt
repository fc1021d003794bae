/*
 * Routes a view click to the sheet's end-icon listener, passing the sheet's icon view; with no
 * listener the icon is never read, so nothing throws.
 */
package com.vk.core.ui.bottomsheet

import android.view.View
import kotlin.jvm.internal.Lambda

internal class EndIconClickHandler(private val sheet: ModalBottomSheetDialog) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        ModalBottomSheetDialog.getEndIconClickListener(sheet)?.invoke(
            ModalBottomSheetDialog.getIvEndIcon(sheet)
                ?: throw UninitializedPropertyAccessException("lateinit property ivEndIcon has not been initialized")
        )
    }
}
