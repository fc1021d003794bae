package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class RenreRelParentFragmentInitObserversClosure1x2(
    private val fragment: RenreRelParentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the fenbefen flow completes or the scope is cancelled; each emission
        // updates badge visibility.
        fragment.parentViewModel.counterResult.collect(fragment::onFenbefenTab)
    }
}
