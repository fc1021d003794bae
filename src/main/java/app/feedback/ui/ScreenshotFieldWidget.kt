/*
 * Form field that collects screenshots in a preview list and exposes them as its result. bindView
 * must run before anything else: it injects the lateinit adapter, dialogs and option buttons
 * through the page's field component, shows or hides the header, and attaches listeners to the
 * list and both buttons. updateFieldValue re-encodes every listed image into the field result,
 * notifies the form, and disables both buttons once three screenshots are held. getValues and
 * getStringValues derive one identifier per item from the hash of its from value.
 */
package app.feedback.ui

import android.view.View
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import javax.inject.Provider
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.ScreenshotActionHandler
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog
import xyz.ixrenia.screenshot.tintTextView

class ScreenshotFieldWidget(field: Field, pagesComponent: FeedbackComponent.PageComponentImpl) :
    FieldComponent(field) {
    private val pagesComponent: FeedbackComponent.PageComponentImpl = pagesComponent
    lateinit var screenshotListViewFlatAdapter: ScreenshotPreviewView
    private var fieldResult = FieldResult<Any>(field.id, FieldType.SCREENSHOT)
    lateinit var previewScreenshotDialog: ScreenshotPreviewDialog
    lateinit var attachScreenshotDialog: ScreenshotAttachDialog
    lateinit var takeScreenshotDialogWrapper: ScreenshotDialogController
    lateinit var attachButtonWrapper: ScreenshotOption
    lateinit var takeButtonWrapper: ScreenshotOption
    lateinit var messageScreenshotDialog: Provider<ScreenshotMessageDialog>
    private val screenshotsChangedListener = ScreenshotActionHandler(this)
    private val buttonClickListener: ScreenshotButtonClickListener = ScreenshotButtonClickListener(this)
    override val defaultLayoutId = LayoutIds.ux_form_screenshot_layout
    override val layoutId = defaultLayoutId

    override val result: BaseResult
        get() = fieldResult

    override fun bindView(view: View) {
        // The lateinit properties used below are never assigned elsewhere in this class, so this
        // injection must precede any access to them.
        pagesComponent.fieldComponentBuilder().build(field, view).injectFieldsFull(this)
        val headerTextView = view.tintTextView(
            ResourceIds.uxFormScreenshotTextView,
            design.text01Color
        )
        // A null or empty field value hides the header entirely instead of showing a blank line.
        if(field.value.isNullOrEmpty()) {
            headerTextView.visibility = View.GONE
        } else {
            headerTextView.text = field.value
        }
        screenshotListViewFlatAdapter.setListener(screenshotsChangedListener)
        attachButtonWrapper.setClickListener(buttonClickListener)
        takeButtonWrapper.setClickListener(buttonClickListener)
    }

    /**
     * The value is rebuilt as a new array on every call. With 2 items it holds 2 encoded images
     * and both buttons stay enabled; with 3 items both buttons are disabled.
     */
    fun updateFieldValue() {
        fieldResult.value =
            screenshotListViewFlatAdapter.items
                .map { ImageEncoder.encode(it.image) }.toTypedArray()
        onFieldsButtonsChangeListener.onOpen(this)
        attachButtonWrapper.setEnabled(screenshotListViewFlatAdapter.items.size < 3)
        takeButtonWrapper.setEnabled(screenshotListViewFlatAdapter.items.size < 3)
    }

    /**
     * Items with equal from values produce equal identifiers.
     */
    override fun getValues(): Array<Int> {
        return screenshotListViewFlatAdapter
            .items
            .map { it.from.hashCode() }
            .toTypedArray()
    }

    override fun getStringValues(): Array<String> {
        return screenshotListViewFlatAdapter
            .items
            .map { it.from.hashCode().toString() }
            .toTypedArray()
    }
}
