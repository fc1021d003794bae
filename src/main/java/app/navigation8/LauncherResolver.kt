/*
 * Maps a view type to a navigation action fetched from the components holder, looking it up anew
 * on every create call with no caching. Unmapped types yield null, which sends
 * DatingNavigationHandlerImpl to its fallback routing.
 */
package app.navigation8

import app.screen.NavigationShareAction
import app.screen.NavigationShareActionFactory
import app.screen.ViewDataShareNavigationAction
import dating.promocode.AlveRioCodeNavigator
import renrerel.RenreRelNavigator
import zenvalia.ComponentsHolder
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

/**
 * Resolves a [NavigationShareAction] for the given [NavigationData] view type,
 * or returns null when the type is not handled locally (falls through to legacy routing).
 */
internal class LauncherResolver(
    private val launcherApi: ComponentsHolder,
) : NavigationShareActionFactory {

    /**
     * The nullable cast turns a missing component into null, which the caller treats the same as
     * an unmapped type; a component of some other type makes the cast throw.
     */
    override fun create(data: NavigationData): NavigationShareAction? = when (data.viewType) {

        // These nine view types all resolve through the same RenreRelNavigator lookup; for
        // example, VERIFICATION and DATING_FORM take the same path.
        ViewType.BLOGGER_PROFILE,
        ViewType.BLOGGER_PROFILE_EDIT,
        ViewType.VERIFICATION,
        ViewType.SLPLAY_FENBEFEN,
        ViewType.SLPLAY_CHAT_MESSAGE,
        ViewType.VIDEO_REVIEWS,
        ViewType.SLPLAY_CAMERA,
        ViewType.VIDEO_ACTIVITY,
        ViewType.DATING_FORM,
        ->
            launcherApi.components.get(RenreRelNavigator::class.java) as NavigationShareAction?

        ViewType.SHARE ->
            launcherApi.components.get(ViewDataShareNavigationAction::class.java) as NavigationShareAction?

        ViewType.PROMOCODE_POPUP ->
            launcherApi.components.get(AlveRioCodeNavigator::class.java) as NavigationShareAction?

        else -> null
    }
}
