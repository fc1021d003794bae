/*
 * Returns the activity's ViewModelStore when invoked, not when constructed. Invoking it before the
 * activity is attached to its Application throws.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RenreRelActivitySpecialInlinedViewModelFactoryClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
