/*
 * Collects the view model's side-effect flow and shows the fragment's no-internet dialog for every
 * emitted value, ignoring the value.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Clears search
 */
internal class ClearSearchCollectJob(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sideEffectFlow.collect { fragment.showNoInternetDialog() }
    }
}
