/*
 * Callbacks the settings rows raise for clicks, the switch, reset, mail links and refresh
 * requests.
 */
package ui.profile.settings

import ru.meltenex.sunlight.network.model.viewdata.ViewData

interface UserProfileSettingsListener {
    fun onItemClicked(id: String, viewData: ViewData?)
    fun onSwitchChanged(isChecked: Boolean)
    fun onResetClicked()
    fun onMailToClicked(mailToUrl: String)
    fun onRefreshRequested()
}
