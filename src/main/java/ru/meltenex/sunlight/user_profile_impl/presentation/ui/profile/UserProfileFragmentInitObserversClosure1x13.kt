package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import rating.AppRatingPopup

/** Shows the app rating dialog for every popup the view model emits. */
internal class UserProfileFragmentInitObserversClosure1x13(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection keeps this coroutine suspended; cancelling its job is the only way it ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sympathyResultsFlow.collect(AppRatingCollector(fragment))
    }
}

internal fun forwardAppRating(
    fragment: UserProfileFragment,
    popup: AppRatingPopup
) {
    fragment.showAppRatingDialog(popup)
}
