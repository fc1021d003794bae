/*
 * DiffUtil callback for the configuration list. Any two models of the same class count as the same
 * item, and content changes are detected with equals.
 */
package settings

import androidx.recyclerview.widget.DiffUtil
import app.model.event.ProfileSettingsConfigurationUiModel

class SettingsConfigurationsDiffCallback :
    DiffUtil.ItemCallback<ProfileSettingsConfigurationUiModel>() {

    override fun areContentsTheSame(
        oldItem: ProfileSettingsConfigurationUiModel,
        newItem: ProfileSettingsConfigurationUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ProfileSettingsConfigurationUiModel,
        newItem: ProfileSettingsConfigurationUiModel
    ): Boolean {
        return oldItem::class == newItem::class
    }
}
