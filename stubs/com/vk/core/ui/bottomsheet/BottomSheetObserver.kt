// Stand-in (stubs/): VK UI core's sheet theme observer (com.vk.core.ui.bottomsheet.BottomSheetObserver), not served:
// the sheet that ThemeUtils holds while it shows.
package com.vk.core.ui.bottomsheet

import ui.theme.ThemeCallbacks

class BottomSheetObserver(val sheet: BottomSheetController) : ThemeCallbacks.BottomSheetCallback
