/*
 * Models screen content as either a loaded list of settings items or one of the empty, loading and
 * error states.
 */
package app.model.event

sealed class ProfileSettingsContent {
    data class Data(val items: List<ProfileSettingsItem>) : ProfileSettingsContent()

    object EmptyContent : ProfileSettingsContent()

    object LoadingContent : ProfileSettingsContent()

    object ErrorContent : ProfileSettingsContent()
}
