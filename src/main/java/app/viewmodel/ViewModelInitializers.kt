/*
 * Supplies a map from class to KeyedComponentProvider each time init is called.
 */
package app.viewmodel

import app.component.container.KeyedComponentProvider

interface ViewModelInitializers {

    fun init(): Map<Class<*>, KeyedComponentProvider<*>>
}
