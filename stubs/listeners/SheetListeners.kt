// Stand-in (stubs/): VK UI core's sheet listeners (listeners.*), not served: a sheet button's click (which: -1
// positive, -2 negative, -3 more, -4/-5 their alternate states) and the sheet being shown.
package listeners

import com.vk.core.ui.bottomsheet.ModalBottomSheet

fun interface ButtonClickListener {
    fun onClick(which: Int)
}

fun interface ShowListener {
    fun onShow(bottomSheet: ModalBottomSheet)
}
