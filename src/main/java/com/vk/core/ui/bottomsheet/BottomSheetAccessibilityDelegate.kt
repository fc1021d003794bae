/*
 * Exposes a dismiss accessibility action on the sheet's host view, gated by the sheet's cancelable
 * flag: the node is advertised as dismissable only while the sheet can be cancelled, and
 * performing dismiss then cancels it.
 */
package com.vk.core.ui.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class BottomSheetAccessibilityDelegate internal constructor(private val sheet: ModalBottomSheetDialog) :
    AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The flag is read again on every node build, so a change in cancelability shows on the
        // next query.
        if (sheet.isSheetCancelable()) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS)
            info.setDismissable(true)
        } else {
            info.setDismissable(false)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_DISMISS && sheet.isSheetCancelable()) {
            sheet.cancel()
            return true
        }

        // Any other action, or dismiss on a non-cancelable sheet, falls through to the default
        // handling.
        return super.performAccessibilityAction(host, action, args)
    }
}
