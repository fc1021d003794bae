// Stand-in (stubs/): VK UI core's modal sheet behavior (com.vk.core.ui.bottomsheet.internal.ModalBottomSheetBehavior),
// not served: material's BottomSheetBehavior, with the test of whether a drag may start.
package com.vk.core.ui.bottomsheet.internal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class ModalBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {
    fun interface DragPredicate {
        fun canDrag(oldState: Int, offset: Float): Boolean
    }

    abstract class Callback : BottomSheetCallback()
}
