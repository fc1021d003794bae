package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ru.ixrenia.sdk.api.network.entities.Campaign

/**
 * A campaign's form window (popup or bottom sheet): the box that the window shows, the form inside it,
 * the container that holds the page's fields and buttons, and the title that shows the page count.
 * The subclasses build the window and open, hide and close it.
 */
abstract class BaseFormDialog(
    private val activityHolder: ActivityHolder,
    protected val campaign: Campaign
) {
    private lateinit var formContent: View
    private lateinit var contentView: FrameLayout
    private lateinit var container: ViewGroup
    private var titleView: TextView? = null
    private var hidden = false

    abstract fun close()

    abstract fun hide()

    abstract fun show()

    abstract fun resetScroll()

    fun getActivityHolder(): ActivityHolder = activityHolder

    fun initBaseView(view: View) {
        formContent = view
    }

    fun getFormContent(): View = formContent

    fun setPopupBox(view: FrameLayout) {
        contentView = view
    }

    fun getContentView(): FrameLayout = contentView

    fun setContainer(view: ViewGroup) {
        container = view
    }

    fun getContainer(): ViewGroup = container

    fun setTitleView(view: TextView?) {
        titleView = view
    }

    fun createCloseClickListener(): View.OnClickListener = View.OnClickListener { close() }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    fun wasHidden(): Boolean = hidden

    /** Opens the window as the campaign starts; the pages fill it. */
    fun initialize() {
        show()
    }

    fun reset() {
        close()
    }

    fun clearFields() {
        container.removeAllViews()
    }

    /** The title counts the pages, e.g. 2/3. */
    fun setProgress(current: Int, total: Int) {
        titleView?.text = "$current/$total"
    }

    fun addField(field: FieldComponent): FieldComponent {
        val view = LayoutInflater.from(container.context).inflate(field.layoutId, container, false)
        container.addView(view)
        field.bindView(view)
        return field
    }

    fun addButton(button: FormButton): FormComponent {
        val view = LayoutInflater.from(container.context).inflate(button.layoutRes, container, false)
        container.addView(view)
        button.bindView(view)
        return button
    }

    fun showFields() {
        show()
        resetScroll()
    }

    fun refresh() {
        resetScroll()
    }
}
