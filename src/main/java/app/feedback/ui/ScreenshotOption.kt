/*
 * Binds one screenshot button, either take or attach, found in a screen view. Its caption comes
 * from the field's button texts, and its text colour and background come from the design. The
 * owner can then attach a click listener or enable and disable the button.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import xyz.ixrenia.screenshot.ScreenshotOptionType
import xyz.ixrenia.screenshot.applyButtonBackground

/**
 * The take or attach button of a screenshot field, captioned from the field's button texts; the field
 * component injects the field and design.
 */
class ScreenshotOption(val type: ScreenshotOptionType, screenView: ScreenView) {
    lateinit var field: Field
    lateinit var design: Design
    private val button: AppCompatTextView

    /**
     * The lines below read the lateinit field and design, so they must be assigned during
     * setBanner(this). If they are not, reading them throws UninitializedPropertyAccessException.
     */
    init {
        screenView.setBanner(this)
        button = screenView.getView().findViewById(
            if (type == ScreenshotOptionType.TYPE_TAKE) ResourceIds.uxFormScreenshotTakeButton
            else ResourceIds.uxFormScreenshotAttachButton
        )
        // When the field has no buttons object, the caption is null and the button shows no text.
        button.text = if (type == ScreenshotOptionType.TYPE_TAKE) field.buttons?.create else field.buttons?.upload
        button.setTextColor(design.btnTextColor.intValue)
        button.applyButtonBackground(design)
    }

    fun setClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }

    fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
