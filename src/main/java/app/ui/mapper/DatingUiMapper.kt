/*
 * Maps the dating section of the profile response to a Dating settings item.
 */
package app.ui.mapper

import app.model.event.ProfileSettingsItem
import profile.UserProfileDatingResponse as UserProfileDating
import ru.meltenex.sunlight.mapper.Mapper

class DatingUiMapper(): Mapper<UserProfileDating, ProfileSettingsItem.Dating>{
    /**
     * The title is the form button label, or an empty string when the button is absent.
     */
    override fun map(entity: UserProfileDating) = ProfileSettingsItem.Dating(
        description = entity.description,
        isEnabled = entity.isEnabled,
        title = entity.formButton?.label ?: ""
    )

}
