package app.feedback.ui

import android.view.View
import app.resources20.ResourceIds

/**
 * Opens the screenshot field's take or attach dialog; what comes back joins the field's preview strip
 * and answer.
 */
class ScreenshotButtonClickListener(private val widget: ScreenshotFieldWidget) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            ResourceIds.uxFormScreenshotTakeButton -> widget.takeScreenshotDialogWrapper.showScreenshotDialog { item ->
                widget.screenshotListViewFlatAdapter.addItem(item)
                widget.updateFieldValue()
            }
            ResourceIds.uxFormScreenshotAttachButton -> widget.attachScreenshotDialog.showWithCallback { items ->
                widget.screenshotListViewFlatAdapter.addItems(items)
                widget.updateFieldValue()
            }
        }
    }
}
