/*
 * Component interface that extends the feature and navigation contracts and injects dependencies
 * into the user activities fragment.
 */
package app.useractivity.di

import app.contracts.FeatureContract
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment

interface UserActivitiesComponent : FeatureContract, CoreNavigationApi {
    fun inject(fragment: UserActivitiesFragment)
}
