package profile.edit

import app.model.action.ProfileItem
import r7.e_2
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createAvatarDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createAvatarEmptyDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createAvatarsDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createCityDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createInfoDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createInterestsDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.createPersonalDelegate

/**
 * Every delegate shares one listener; each item is rendered by the delegate that accepts its type,
 * so each ProfileItem kind needs a matching delegate here or it cannot be shown.
 */
class ProfileEditAdapter(
    listener: ProfileEditListener
) : e_2<ProfileItem>(
    ProfileEditDiffCallback(),


    createAvatarsDelegate(listener),
    createAvatarDelegate(listener),
    createAvatarEmptyDelegate(listener),
    createInfoDelegate(listener),
    createCityDelegate(listener),
    createPersonalDelegate(listener),
    createInterestsDelegate(listener)
)
