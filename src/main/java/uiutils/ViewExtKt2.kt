/*
 * View helpers that widen the touch area, detach a view from its parent and dim a disabled view.
 */
package uiutils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

internal fun View.increaseClickArea(halfSize: Int) {
    val rect = Rect()
    // A view without a View parent is left unchanged.
    val parent = parent as? View ?: return
    // Posted to the parent so the hit rect is read later; e.g. halfSize 10 grows a 40x40 rect to
    // 60x60.
    parent.post {
        getHitRect(rect)
        rect.top -= halfSize
        rect.left -= halfSize
        rect.bottom += halfSize
        rect.right += halfSize
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

internal fun View.removeFromParent(): Boolean {
    // Returns false when detached; otherwise the parent is cast to ViewGroup.
    parent ?: return false
    (parent as ViewGroup).removeView(this)
    return true
}

internal fun View.setEnabledAlpha(isEnabled: Boolean) {
    alpha = if (isEnabled) 1F else 0.4F
}
