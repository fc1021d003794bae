/*
 * Checks the resolver from LauncherModule: for navigation data it returns the component registered
 * for that view type, and null for an unregistered type or a null one.
 */
package app.navigation8

import app.screen.NavigationShareAction
import app.screen.ViewDataShareNavigationAction
import launcher.di.LauncherModule
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import zenvalia.ComponentsHolder

class LauncherResolverTest {

    /**
     * Two separate empty objects, so assertSame can tell which one the resolver returned.
     */
    private val profiles = object : NavigationShareAction {}
    private val share = object : NavigationShareAction {}
    /**
     * The holder maps RenreRelNavigator to profiles and ViewDataShareNavigationAction to share;
     * BLOGGER_PROFILE must resolve to the first and SHARE to the second.
     */
    private val resolver = LauncherModule().provideRepository(object : ComponentsHolder {
        override val components: Map<Class<*>, NavigationShareAction> = mapOf(RenreRelNavigator::class.java to profiles, ViewDataShareNavigationAction::class.java to share)
    })

    private fun data(type: ViewType?) = object : NavigationData {
        override val viewType = type
        override val viewData: String? = null
        override val viewTitle: String? = null
    }

    @Test
    fun viewTypesGoToTheNavigatorRegisteredForThemAndOthersFallThrough() {
        assertSame(profiles, resolver.create(data(ViewType.BLOGGER_PROFILE)))
        assertSame(share, resolver.create(data(ViewType.SHARE)))
        // PROMOCODE_POPUP has no navigator in this map, and a null view type falls through the
        // same way.
        assertNull(resolver.create(data(ViewType.PROMOCODE_POPUP)))
        assertNull(resolver.create(data(null)))
    }
}
