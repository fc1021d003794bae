// Stand-in (stubs/): the VK kit's base of its bottom sheets (not served): material's BottomSheetDialogFragment in the
// sheet's theme, whose content is the sheet's layout (getLayoutRes or contentLayoutId) inflated in the context that wrapContext gives.
package com.vk.superapp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /** The sheet's layout, under either name that the sheets give it. */
    open val contentLayoutId: Int = 0

    open fun getLayoutRes(): Int = contentLayoutId

    open fun getThemeResId(): Int = super.getTheme()

    open fun wrapContext(context: Context): Context = context

    override fun getTheme(): Int = getThemeResId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(wrapContext(requireContext())).inflate(getLayoutRes(), container, false)
}
