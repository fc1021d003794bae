// Stand-in for the VK sign-in SDK's fast-login sheet (com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment),
// which no registry serves: VK's sign-in is a sign-in service and is not rebuilt. The auth bridge opens it
// through its builder; the sheet shows one line that says the VK sign-in is not available here.
package com.vk.auth.ui.fastlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VkFastLoginBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "VK sign-in is not available"
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

    class Builder {
        fun build(): VkFastLoginBottomSheetFragment = VkFastLoginBottomSheetFragment()

        /** Builds the sheet and shows it in [fragmentManager] under [tag]. */
        fun show(fragmentManager: FragmentManager, tag: String?): VkFastLoginBottomSheetFragment =
            build().also { it.show(fragmentManager, tag) }
    }
}
