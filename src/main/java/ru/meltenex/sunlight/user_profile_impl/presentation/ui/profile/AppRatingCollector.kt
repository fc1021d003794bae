/*
 * Adapts a flow of AppRatingPopup values to the fragment by handing each emitted popup to
 * forwardAppRating, one call per emission.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import rating.AppRatingPopup

internal class AppRatingCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<AppRatingPopup> {
    override suspend fun emit(value: AppRatingPopup) {
        forwardAppRating(fragment, value)
    }
}
