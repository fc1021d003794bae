/*
 * Defines the kinds of rows a settings list can hold: user info, configuration groups, dating
 * toggles, loading rows and spacers. The applyData extension returns a new list in which each
 * dating row takes its enabled flag from a given model.
 */
package app.model.event

import app.sympathy3.SympathyDatingModel

sealed class ProfileSettingsItem {
    data class Info(
        val name: String,
        val phone: String,
        val age: String,
        val gender: String,
        val hint: String,
        val mailToUrl: String,
    ) : ProfileSettingsItem()

    data class Configuration(val title: String, val items: List<ProfileSettingsConfigurationUiModel>) : ProfileSettingsItem()

    data class Dating(val title: String, val isEnabled: Boolean, val description: String) : ProfileSettingsItem()

    object LoadingItem : ProfileSettingsItem()

    object SpacerItem : ProfileSettingsItem()

    companion object {
        // Copies the enabled state from the data into every dating item
        fun List<ProfileSettingsItem>.applyData(data: SympathyDatingModel): List<ProfileSettingsItem> {
            // The result has the same size and order as the input, so an empty list gives an empty
            // list.
            return this.map {
                when (it) {
                    is Dating -> {
                        // The copy keeps the title and description and changes only isEnabled.
                        it.copy(isEnabled = data.isEnabled)
                    }
                    else -> {
                        // Any other kind of row is returned as the same instance.
                        it
                    }
                }
            }
        }
    }
}
