/*
 * Closed set of navigation requests: open the city dialog, or open a screen chosen by its
 * ViewData.
 */
package app.model.screen

import ru.meltenex.sunlight.network.model.viewdata.ViewData

sealed class NavigationEvent {
    data object OpenCityDialog : NavigationEvent()
    data class OpenScreenByViewData(val viewData: ViewData) : NavigationEvent()
}
