// Stand-in (stubs/): VK UI core's list scroll state (com.vk.core.ui.adapter.RecyclerViewState), not served: which
// ways a list can still scroll.
package com.vk.core.ui.adapter

enum class RecyclerViewState { CAN_SCROLL_BOTH, CAN_SCROLL_BOTTOM, CAN_SCROLL_TOP, CANT_SCROLL }
