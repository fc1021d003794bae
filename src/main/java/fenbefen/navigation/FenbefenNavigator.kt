package fenbefen.navigation

import androidx.fragment.app.FragmentFactory
import app.cyrono.RenreRelScreen
import app.router.DefaultsHolder
import navigation7.TabNavigator
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment

/**
 * Opens the sympathies page of the play share screen over the current one, on the tab that is named
 * (on the stack, as the Play page: a profile opened from it comes back to it).
 */
class FenbefenNavigator(
    private val router: DefaultsHolder
) : TabNavigator {

    override fun openTab(tab: String) {
        // A name that is no tab opens the first one.
        val page = FenbefenPage.values().firstOrNull { it.name.equals(tab, ignoreCase = true) }
            ?: FenbefenPage.SYMPATHY_FOR_YOU
        router.navigateTo(
            object : RenreRelScreen {
                override val pagesType: RenreRelPagesType = RenreRelPagesType.FENBEFEN

                override fun createFragment(factory: FragmentFactory) = FenbefenParentFragment.newInstance(page)
            }
        )
    }
}
