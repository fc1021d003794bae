/*
 * Shows the settings list by giving each row to one of five delegates, all sharing one listener.
 * Updates are diffed with SettingsDiffCallback through AsyncListDiffer off the main thread, so the
 * list is set with items rather than changed in place.
 */
package ui.profile.settings

import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.configurationDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.datingDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.deactivateDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.infoDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.logoutDelegate
import app.model.event.ProfileSettingsItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class UserProfileSettingsAdapter(listener: UserProfileSettingsListener) :
    AsyncListDifferDelegationAdapter<ProfileSettingsItem>(
        SettingsDiffCallback(),
        infoDelegate(listener),
        datingDelegate(listener),
        configurationDelegate(listener),
        logoutDelegate(listener),
        deactivateDelegate(listener),
    )
