/*
 * Holds the process-wide UiListener, backed by the UiListenerImpl singleton object.
 */
package app.lifecycle.ui

internal object SessionHolder {
    val listener: UiListener = UiListenerImpl
}
