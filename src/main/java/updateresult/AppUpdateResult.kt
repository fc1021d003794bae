package updateresult

import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * What the app update popup's view model asks its screens to do after the update button: nothing yet,
 * show that the update can't be checked offline, or open the screen the popup's button names.
 */
sealed class AppUpdateResult {
    object Hidden : AppUpdateResult()
    object Offline : AppUpdateResult()
    data class OpenScreen(val navigationData: ViewData) : AppUpdateResult()
}
