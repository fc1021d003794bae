/*
 * Bottom sheet dialog that can let touches outside its sheet reach the activity underneath,
 * depending on SettingsStore.slideInUiBlocked. show() captures the sheet's FrameLayout and clears
 * its background, and the touch check tests touches against that captured layout's hit rect.
 * resetSheet sets zero peek height, skips the collapsed state and allows hiding.
 */
package app.feedback.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import app.resources20.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import material.MaterialIds

class SlideInSheetDialog(
    private val activity: Activity,
    private val mSettings: SettingsStore
) : BottomSheetDialog(activity, StyleIds.UXFBBottomSheetDialogStyle) {
    private var sheetLayout: FrameLayout? = null
    private val hitRect = Rect()

    // Touches outside the sheet go to the activity unless the slide-in UI blocks them
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The setting is read on each touch, so a change takes effect on the next event.
        if (mSettings.slideInUiBlocked) {
            return super.dispatchTouchEvent(ev)
        } else {
            val touchX = ev.x.toInt()
            val touchY = ev.y.toInt()
            // While the sheet layout is null, hitRect keeps its previous value, which is empty at
            // first, so every touch goes to the activity.
            getSheetLayout()?.getHitRect(hitRect)
            if (hitRect.contains(touchX, touchY)) {
                return super.dispatchTouchEvent(ev)
            }
        }
        return activity.dispatchTouchEvent(ev)
    }

    companion object {
        private val expandOnShow = { dialog: SlideInSheetDialog, _: DialogInterface? ->
            dialog.behavior.state = 3
        }
    }

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)
        // The listener sets the behavior's state to 3 each time the dialog is shown.
        setOnShowListener { expandOnShow(this@SlideInSheetDialog, it) }
    }

    override fun show() {
        super.show()
        this@SlideInSheetDialog.window?.setWindowAnimations(-1)
        // Looked up after super.show(), once the dialog's views exist. The design_bottom_sheet
        // container is the sheet that the material library's dialog provides.
        setSheetLayout(findViewById(MaterialIds.design_bottom_sheet))
        getSheetLayout()?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun getSheetLayout(): FrameLayout? {
        return sheetLayout
    }

    private fun setSheetLayout(frameLayout: FrameLayout?) {
        sheetLayout = frameLayout
    }

    fun resetSheet() {
        behavior.peekHeight = 0
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }
}
