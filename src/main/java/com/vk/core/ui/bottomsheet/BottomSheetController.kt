package com.vk.core.ui.bottomsheet

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import ui.theme.ThemeCallbacks
import ui.theme.ThemeUtils

/**
 * Dialog fragment that reports showing and hiding to [dismissListener]
 * and keeps its theme observer registered only while shown.
 */
abstract class BottomSheetController : AppCompatDialogFragment() {

    interface LifecycleListener {
        fun onShown()
        fun onHidden()
    }

    protected var dismissListener: LifecycleListener? = null

    /**
     * Guards the three hide paths, so onHidden and observer removal happen once per show.
     */
    private var dismissed = false

    /**
     * Added in show and removed by whichever hide path runs first.
     */
    private var backPressCallback: ThemeCallbacks.BottomSheetCallback = BottomSheetObserver(this)

    override fun dismiss() {
        super.dismiss()
        if (!dismissed) {
            dismissed = true
            dismissListener?.onHidden()
            ThemeUtils.removeObserver(backPressCallback)
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (!dismissed) {
            dismissed = true
            dismissListener?.onHidden()
            ThemeUtils.removeObserver(backPressCallback)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When the state is saved nothing happens: no super.show, no onShown, no observer.
        if (manager.isStateSaved) {
            return
        }
        super.show(manager, tag)
        // Reset on each show so the next hide is reported again.
        dismissed = false
        dismissListener?.onShown()
        ThemeUtils.addObserver(backPressCallback)
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        if (!dismissed) {
            dismissed = true
            dismissListener?.onHidden()
            ThemeUtils.removeObserver(backPressCallback)
        }
    }
}
