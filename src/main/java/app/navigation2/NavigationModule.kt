/*
 * Wraps a new DefaultsHolder with d_2.b.a. It returns the results of a() and b() on the d_2 it is
 * given as the navigator holder and the router. Screens come from a fresh ItemsHolder.
 */
package app.navigation2

import app.router.DefaultsHolder
import app.router.ItemsHolder
import r3.d_2
import r3.j_2

class NavigationModule {
    fun provideCicerone(): d_2<DefaultsHolder> {
        return d_2.b.a(DefaultsHolder())
    }

    fun provideScreens(): ItemsHolder {
        return ItemsHolder()
    }

    fun provideNavigatorHolder(cicerone: d_2<DefaultsHolder>): j_2 {
        return cicerone.a()
    }

    fun provideRouter(cicerone: d_2<DefaultsHolder>): DefaultsHolder {
        return cicerone.b()
    }
}
