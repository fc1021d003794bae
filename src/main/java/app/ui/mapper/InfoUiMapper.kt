/*
 * Maps the profile info response to an Info settings item, copying name, gender and hint as they
 * are.
 */
package app.ui.mapper

import app.model.event.ProfileSettingsItem
import profile.UserProfileInfoResponse as UserProfileInfo
import ru.meltenex.sunlight.mapper.Mapper

class InfoUiMapper() : Mapper<UserProfileInfo, ProfileSettingsItem.Info> {
    /**
     * A missing phone, age or support URL becomes an empty string; supportUrl is exposed as
     * mailToUrl.
     */
    override fun map(entity: UserProfileInfo) = ProfileSettingsItem.Info(
        name = entity.name, phone = entity.phoneNumber ?: "", age = entity.age ?: "",
        gender = entity.gender, hint = entity.hint, mailToUrl = entity.supportUrl ?: ""
    )
}
