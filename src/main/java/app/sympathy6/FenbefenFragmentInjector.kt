/*
 * Feature API through which FenbefenListFragment and FenbefenParentFragment receive their
 * dependencies, with one injection method per fragment type.
 */
package app.sympathy6

import app.base.FeatureApi
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenListFragment
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment

interface FenbefenFragmentInjector : FeatureApi {

    fun injectListFragment(fragment: FenbefenListFragment)

    fun injectParentFragment(fragment: FenbefenParentFragment)
}
