/*
 * List adapter for the configuration items that combines the class-based diff callback with a
 * single item delegate built with the given listener.
 */
package settings

import app.model.event.ProfileSettingsConfigurationUiModel
import adapter.BaseListAdapter
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.configurations.configurationItemDelegate
import ui.profile.settings.UserProfileSettingsListener

class UserProfileSettingsConfigurationsAdapter(
    listener: UserProfileSettingsListener
) : BaseListAdapter<ProfileSettingsConfigurationUiModel>(
    SettingsConfigurationsDiffCallback(),
    configurationItemDelegate(listener)
)
