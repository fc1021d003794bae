// Stand-in (stubs/): the VK kit's base of its bottom sheets (not served): material's BottomSheetDialogFragment in the
// sheet's theme, whose content is the sheet's layout inflated in the context that wrapContext gives.
package com.vk.superapp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    abstract fun getLayoutRes(): Int

    abstract fun getThemeResId(): Int

    open fun wrapContext(context: Context): Context = context

    override fun getTheme(): Int = getThemeResId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(wrapContext(requireContext())).inflate(getLayoutRes(), container, false)
}
