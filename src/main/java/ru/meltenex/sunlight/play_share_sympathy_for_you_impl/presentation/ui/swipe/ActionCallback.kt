/*
 * Declares onAction, a callback with no arguments and no result.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe

internal interface ActionCallback {
    fun onAction()
}
