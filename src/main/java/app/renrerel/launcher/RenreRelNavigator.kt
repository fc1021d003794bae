package app.renrerel.launcher

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.cyrono.RenreRelScreen
import app.ui.screens.ContentHost
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragment

/**
 * Navigator of the play share screen's tabs: the router's screens open in the parent fragment's
 * child container. It remembers which page each tab screen on the stack belongs to (kept across
 * recreation through saveState and restoreState), so one page's screens can be taken off the
 * stack, and it empties the stack or closes the whole screen. Back marks on the bottom bar the page of the screen that
 * it shows (a screen of no page leaves the mark). A page's screen opened over a screen of the same page (its tab tapped
 * again) takes that one's place, so back doesn't show the page again.
 */
class RenreRelNavigator(
    private val fragment: Fragment,
    fragmentManager: FragmentManager,
    containerId: Int,
) : ContentHost(fragment.requireActivity(), containerId, fragmentManager = fragmentManager) {

    private val pages = HashMap<String, String>()

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        if (screen is RenreRelScreen) pages[screen.screenKey] = screen.pagesType.name
        super.commitNewFragmentScreen(screen, addToBackStack)
    }

    override fun j(command: Forward) {
        val screen = command.screen
        if (screen is RenreRelScreen && o().lastOrNull()?.let(pages::get) == screen.pagesType.name) p(Replace(screen)) else super.j(command)
    }

    override fun goBack() {
        super.goBack()
        (fragment as? RenreRelParentFragment)?.selectPage(o().lastOrNull()?.let { pages[it] }?.let(RenreRelPagesType::valueOf))
    }

    fun saveState(outState: Bundle) {
        outState.putSerializable(PAGES_KEY, HashMap(pages))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun restoreState(state: Bundle) {
        (state.getSerializable(PAGES_KEY) as? Map<String, String>)?.let { pages.putAll(it) }
    }

    /** Closes the play share screen. */
    fun release() = exitWithAnimation()

    /** Empties the tabs' container, so that the next screen starts a fresh stack. */
    fun showPlaceholder() {
        n().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        o().clear()
    }

    fun removePlayTab() = removePage(RenreRelPagesType.PLAY)

    fun removeFenbefenTab() = removePage(RenreRelPagesType.FENBEFEN)

    /** Pops the stack down to below the first screen of the page, with what was opened over it. */
    private fun removePage(page: RenreRelPagesType) {
        val index = o().indexOfFirst { pages[it] == page.name }
        if (index < 0) return
        n().popBackStackImmediate(o()[index], FragmentManager.POP_BACK_STACK_INCLUSIVE)
        while (o().size > index) o().removeAt(o().lastIndex)
    }

    private companion object {
        const val PAGES_KEY = "renre_rel_navigator_pages"
    }
}
