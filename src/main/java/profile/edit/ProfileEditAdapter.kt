/*
 * Builds the list adapter for profile editing: each submitted list is diffed in the background
 * with ProfileEditDiffCallback, and every ProfileItem is bound by whichever of the seven delegates
 * accepts it. All delegates get the same ProfileEditListener.
 */
package profile.edit

import app.model.action.ProfileItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditAvatarDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditAvatarEmptyDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditAvatarsDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditCityDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditInfoDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditInterestsDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit.profileEditPersonalDelegate

/**
 * Each delegate receives the one listener, so its callbacks, from any of the interfaces
 * ProfileEditListener merges, reach a single object. When more than one delegate could accept an
 * item, the first one registered wins, so the order of this list matters.
 */
class ProfileEditAdapter(
    listener: ProfileEditListener
) : AsyncListDifferDelegationAdapter<ProfileItem>(
    ProfileEditDiffCallback(),


    profileEditAvatarsDelegate(listener),
    profileEditAvatarDelegate(listener),
    profileEditAvatarEmptyDelegate(listener),
    profileEditInfoDelegate(listener),
    profileEditCityDelegate(listener),
    profileEditPersonalDelegate(listener),
    profileEditInterestsDelegate(listener)
)
