/*
 * Supplies a map from class to ComponentProvider each time init is called.
 */
package app.viewmodel

import app.component.container.ComponentProvider

interface ServiceInitializers {

    fun init(): Map<Class<*>, ComponentProvider<*>>
}
