/*
 * Binds the ApiServers layout to an activity's existing view hierarchy, as a function from
 * activity to binding.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.ui

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding4.ApiServersBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView

class ApiServersActivitySpecialInlinedViewBindingActivityDefaultClosure :
    (ComponentActivity) -> ViewBinding {
    /**
     * Binds to the root view found for the activity, so its content must already be set when this
     * runs.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding =
        ApiServersBinding.bind(
            findRootView(activity)
        )
}
