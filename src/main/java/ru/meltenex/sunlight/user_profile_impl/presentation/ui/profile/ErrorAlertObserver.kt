package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyText(fragment: UserProfileFragment, s: String) {
    UserProfileFragment.showToastOf(fragment, s)
}

/**
 * Suspends until the errorFlow completes or this coroutine is cancelled.
 */
internal suspend fun UserProfileFragment.observeErrorAlert()  {
    viewModel.errorFlow.collect(ErrorAlertCollector(this))
}
