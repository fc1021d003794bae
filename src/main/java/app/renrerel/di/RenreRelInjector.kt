package app.renrerel.di

import renrerel.RenreRelRouter
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragment

/**
 * The component itself serves as the router, so callers holding a RenreRelRouter can also inject
 * these screens.
 */
interface RenreRelInjector : RenreRelRouter {

    fun injectFragment(fragment: RenreRelParentFragment)

    fun injectActivity(activity: RenreRelActivity)

}
