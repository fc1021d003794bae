/*
 * Serves as the abstract base for a form field. Subclasses supply the result object, layout ids
 * and value readers, while the base handles visibility, saved drafts, transforms and
 * required-field validation. Because design, view, sharedPrefApi and onFieldsButtonsChangeListener
 * are lateinit, they must be set before bindView or any view-related method runs. bindView
 * restores a value stored under the field id and then removes it. saveValue stores a value again
 * only while the field is visible and the value is not empty.
 */
package app.feedback.ui

import android.view.View
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import xyz.ixrenia.screenshot.SdkPreferences
import xyz.ixrenia.screenshot.empty

/*
* Base class for a form field bound to an inflated layout
* */

abstract class FieldComponent(val field: Field) {

    abstract val result: BaseResult
    lateinit var design: Design
    lateinit var view: View // Layout
    lateinit var sharedPrefApi: SdkPreferences
    /**
     * Set by validate and reset by clearError; showWarning overrides read it through hasError.
     */
    var error: Boolean = false
    abstract val layoutId: Int
    abstract val defaultLayoutId: Int
    lateinit var onFieldsButtonsChangeListener: ScreenListener

    /**
     * Get selected option indexes
     */
    abstract fun getValues(): Array<Int>

    /**
     * Get string option ids
     */
    abstract fun getStringValues(): Array<String>

    open fun bindView(view: View) {
        if (sharedPrefApi.hasPreference(field.id)) {
            applyValue(sharedPrefApi.getPreference(field.id))
            sharedPrefApi.removePreference(field.id)
        }
    }

    /**
     * Rebuilds the transforms array with the value appended unless it is already present, so
     * repeated calls add it only once.
     */
    fun addTransform(transform: String) {
        result.transforms.toMutableList()
            .also {
                if (it.contains(transform).not()) {
                    it.add(transform)
                }
            }.toTypedArray()
            .let { result.transforms = it }
    }

    fun removeTransform(transform: String) {
        result.transforms.toMutableList()
            .also {
                if (it.contains(transform)) {
                    it.remove(transform)
                }
            }.toTypedArray()
            .let { result.transforms = it }
    }

    open fun setFieldVisible(visible: Boolean) {
        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    open fun applyValue(data: String) {}
    open fun saveValue(data: String) {
        if (isVisible() && data.isNotEmpty()) {
            sharedPrefApi.savePreference(field.id, data)
        }
    }

    fun isVisible(): Boolean {
        return view.visibility == View.VISIBLE
    }

    companion object {
        fun FieldComponent.clearField() {
            // With the base saveValue, an empty string stores nothing.
            saveValue(String.empty())
        }
    }

    fun clearError() {
        if (error) {
            error = false
            showWarning(String.empty())
        }
    }

    open fun showWarning(warning: String) {}

    fun validate(): Boolean {
        // Only fields that are both required and visible are checked; a field counts as answered
        // when getStringValues is non-empty.
        if (field.required == true && isVisible()) {
            error = getStringValues().isEmpty()
            if (error) {
                field.warning?.let {
                    showWarning(it)
                }
            } else {
                showWarning(String.empty())
            }
            return !error
        }
        return true
    }

    fun hasError(): Boolean {
        return error
    }
}
