/*
 * Lists the fragments this component can inject: the search screen and its page. Because it also
 * extends CoreNavigationApi, the component itself exposes that API.
 */
package app.obrelix

import app.base.contract.BaseFeatureContract
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchFragment
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageFragment

interface ObreLixSearchInjector : BaseFeatureContract, CoreNavigationApi {
    fun injectPage(fragment: ObreLixSearchPageFragment)
    fun inject(fragment: ObreLixSearchFragment)
}
