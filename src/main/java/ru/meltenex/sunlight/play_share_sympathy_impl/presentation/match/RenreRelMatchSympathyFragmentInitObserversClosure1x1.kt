/*
 * Coroutine body that launches a child in the given scope, collecting sympathyFlow and passing
 * each value to renderSympathy until the scope is cancelled.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RenreRelMatchSympathyFragmentInitObserversClosure1x1(
    private val fragment: RenreRelMatchSympathyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.sympathyFlow
                    .collect(fragment::renderSympathy)
        }
    }
}
