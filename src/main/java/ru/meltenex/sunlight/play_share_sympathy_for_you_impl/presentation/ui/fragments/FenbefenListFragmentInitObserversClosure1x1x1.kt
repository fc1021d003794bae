/*
 * Subscribes a list fragment's handlers to four flows from its view model, and each flow is
 * collected in its own coroutine inside the scope passed in.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sympathy.FenbefenViewModel

internal class FenbefenListFragmentInitObserversClosure1x1x1(
    private val viewModel: FenbefenViewModel,
    private val ui: FenbefenListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every collector gets a separate launch because collect suspends until its flow ends, so
        // collecting in sequence could leave the later flows waiting.
        scope.launch { viewModel.loadState.collect(ui::renderState) }
        scope.launch { viewModel.loadingState().collect(ui::onBlockedChanged) }
        scope.launch { viewModel.fenbefen.collect(ui::showShareDialog) }
        // Navigation events come from the fragment's own view model
        scope.launch { viewModel.viewData.collect(ui::openNavigation) }
    }
}
