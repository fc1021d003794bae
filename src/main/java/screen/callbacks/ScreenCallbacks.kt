/*
 * Actions a screen reports: retry, confirm, dismiss, record again, error.
 */
package screen.callbacks

interface ScreenCallbacks {

    fun onRetry()

    fun onConfirm()

    fun onDismiss()

    fun onRecordAgain()

    fun onError()

}
