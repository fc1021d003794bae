package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import app.sympathy.FenbefenTabsViewModel
import kotlinx.coroutines.CoroutineScope

/** Hands each next-page loading flag of the view model to the fragment. */
internal class SympathiesParentFragmentInitObserversClosure1x1x1x2(
    private val viewModel: FenbefenTabsViewModel,
    private val fragment: FenbefenParentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.nextPageLoadingState().collect(fragment::handleBlockTabsState)
    }
}
