/*
 * Callbacks that switch a progress indicator to indeterminate mode or hide it.
 */
package app.progress

interface ProgressListener {
    fun setIndeterminate(isIndeterminate: Boolean)
    fun hideProgress()
}
