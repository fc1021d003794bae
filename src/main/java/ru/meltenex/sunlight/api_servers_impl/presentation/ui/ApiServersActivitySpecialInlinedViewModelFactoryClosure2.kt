/*
 * Returns the wrapped activity's ViewModelStore whenever it is invoked, reading it at call time.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApiServersActivitySpecialInlinedViewModelFactoryClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
