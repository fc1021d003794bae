/*
 * Launches two coroutines in the given scope, one per closure class, both given the same view
 * model and fragment; launching does not wait for either to finish.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sympathy.FenbefenTabsViewModel

internal class FenbefenParentFragmentInitObserversClosure1x1x1(
	private val viewModel: FenbefenTabsViewModel,
	private val fragment: FenbefenParentFragment
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		scope.launch(block = SympathiesParentFragmentInitObserversClosure1x1x1x1(viewModel, fragment))

		scope.launch(block = SympathiesParentFragmentInitObserversClosure1x1x1x2(viewModel, fragment))
	}
}
