package app.feedback.ui

import android.view.View
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import inject.InstanceProvider
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.ScreenshotActionHandler
import xyz.feedback.core.ScreenshotButtonClickListener
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog
import xyz.feedback.core.tintTextView

class ScreenshotFieldWidget(field: Field, pagesComponent: FeedbackComponent.PageComponentImpl) :
    FieldValue(field) {
    private val pagesComponent: PageComponent = pagesComponent
    lateinit var screenshotListViewFlatAdapter: ScreenshotPreviewView
    /**
     * Holds no value until updateFieldValue runs.
     */
    private var fieldResult = FieldResult<Any>(field.id, FieldType.SCREENSHOT)
    lateinit var previewScreenshotDialog: ScreenshotPreviewDialog
    lateinit var attachScreenshotDialog: AttachScreenshotDialog
    lateinit var takeScreenshotDialogWrapper: ScreenshotDialogController
    lateinit var attachButtonWrapper: ScreenshotOption
    lateinit var takeButtonWrapper: ScreenshotOption
    lateinit var messageScreenshotDialog: InstanceProvider<MessageScreenshotDialog>
    private val screenshotsChangedListener = ScreenshotActionHandler(this)
    private val buttonClickListener: ScreenshotButtonClickListener = ScreenshotButtonClickListener(this)
    private var layoutId = LayoutIds.ux_form_screenshot_layout
    private var currentLayoutId = layoutId

    override fun getDefaultLayoutId(): Int {
        return this.layoutId
    }

    override fun getLayoutId(): Int {
        return this.currentLayoutId
    }

    override fun getResult(): BaseResult {
        return fieldResult
    }

    /**
     * Injection must run first: it fills the lateinit adapter, buttons and dialogs used below,
     * which otherwise throw UninitializedPropertyAccessException.
     */
    override fun bindView(view: View) {
        (pagesComponent as FeedbackComponent.PageComponentImpl).buttonComponentBuilder().create(field, view).inject(this)
        val headerTextView = view.tintTextView(
            ResourceIds.uxFormScreenshotTextView,
            design.text01Color
        )
        // A null or empty field value hides the header instead of showing blank text.
        if(field.value.isNullOrEmpty()) {
            headerTextView.visibility = View.GONE
        } else {
            headerTextView.text = field.value
        }
        screenshotListViewFlatAdapter.setOnItemsChangedListener(screenshotsChangedListener)
        attachButtonWrapper.setClickListener(buttonClickListener)
        takeButtonWrapper.setClickListener(buttonClickListener)
    }

    /**
     * Re-encodes every current screenshot, not just the changed one, so fieldValue always matches
     * the list.
     */
    fun updateFieldValue() {
        fieldResult.fieldValue =
            screenshotListViewFlatAdapter.getItems()
                .map { ImageEncoder.encode(it.getImage()) }.toTypedArray()
        fieldChangeListener().onFieldChanged(this)
        // Both buttons are disabled at three screenshots; with two they stay enabled.
        attachButtonWrapper.setEnabled(screenshotListViewFlatAdapter.getItems().size < 3)
        takeButtonWrapper.setEnabled(screenshotListViewFlatAdapter.getItems().size < 3)
    }

    /**
     * Values are hash codes of each item's getFrom(), not of the images, so distinct items can
     * collide.
     */
    override fun getValues(): Array<Int> {
        return screenshotListViewFlatAdapter
            .getItems()
            .map { it.getFrom().hashCode() }
            .toTypedArray()
    }

    override fun getStringValues(): Array<String> {
        return screenshotListViewFlatAdapter
            .getItems()
            .map { it.getFrom().hashCode().toString() }
            .toTypedArray()
    }
}
