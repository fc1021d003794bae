// Stand-in (stubs/): VK UI core's sheet scroll settings (not served): whether the sheet ignores its content's scroll when sized.
package com.vk.core.ui.bottomsheet.internal

class ScrollSettings(val ignoreScroll: Boolean)
