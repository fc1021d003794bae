/*
 * Bottom sheet base that skips showing once the FragmentManager has saved its state, logs any
 * exception from show instead of rethrowing, and wraps its context in the styled theme.
 */
package com.vk.auth.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.vk.superapp.core.utils.VKCLogger
import com.vk.superapp.ui.BaseBottomSheetFragment
import app.superapp.ui.contextWithStyledTheme

internal abstract class SafeShowBottomSheet : BaseBottomSheetFragment() {

    fun showSafely(fm: FragmentManager, tag: String) {
        try {
            if (!fm.isStateSaved) {
                show(fm, tag)
            }
        } catch (e: Exception) {
            VKCLogger.logError(e)
        }
    }

    override fun wrapContext(context: Context): Context {
        return context.contextWithStyledTheme()
    }
}
