/*
 * Callback a child dialog uses to ask its hosting screen to close.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips

interface ChipFragmentCallbacks {
    fun closeScreen()
}
