/*
 * Holds one configuration entry with an id, display text and optional view data.
 */
package app.model.event

import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class ProfileSettingsConfigurationUiModel(
    val id: String,
    val text: String,
    val viewData: ViewData?,
)
