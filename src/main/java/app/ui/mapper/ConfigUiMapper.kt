/*
 * Maps the profile configuration response to a Configuration settings item. The description
 * becomes the title, and each item becomes a UI model with its id, button label and optional
 * ViewData, keeping the order of the response.
 */
package app.ui.mapper

import app.model.event.ProfileSettingsConfigurationUiModel
import app.model.event.ProfileSettingsItem
import profile.UserProfileConfigurationResponse as UserProfileConfiguration
import profile.UserProfileConfigurationItemResponse as UserProfileConfigurationItem
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class ConfigUiMapper():Mapper<UserProfileConfiguration, ProfileSettingsItem.Configuration> {

    /**
     * Copies the item's id and button label unchanged; the same button also supplies the ViewData.
     */
    private fun mapButtonWithData(entity: UserProfileConfigurationItem) =
        ProfileSettingsConfigurationUiModel(
            id = entity.id,
            text = entity.button.label,
            viewData = mapViewData(entity.button)
        )

    /**
     * The elvis return leaves the whole function before the constructor runs, so a button without
     * view gives null even when viewData or viewTitle are present.
     */
    private fun mapViewData(buttonWithViewData: ButtonWithViewDataResponse): ViewData? {
        // Создаем ViewData, только если в ответе есть поле `view`
        return ViewData(
            viewType = buttonWithViewData.view ?: return null,
            viewData = buttonWithViewData.viewData,
            viewTitle = buttonWithViewData.viewTitle
        )
    }

    /**
     * An empty items list gives a Configuration with no items.
     */
    override fun map(entity: UserProfileConfiguration) =
        ProfileSettingsItem.Configuration(
            title = entity.description,
            items = entity.items.map(::mapButtonWithData)
        )
}
