// Stand-in (stubs/): VK UI core's sheet option types (BottomSheetOptions.Config, ModalBottomSheetEvent), not served:
// only named as the types of the builder's settings, which no caller sets.
package com.vk.core.ui.bottomsheet

object BottomSheetOptions {
    class Config
}

interface ModalBottomSheetEvent
