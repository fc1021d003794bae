/*
 * Creates a component of type A from the given ComponentProvider.
 */
package app.di14

import markers.BaseMarker

interface ComponentFactoryBase<A : BaseMarker> {
    fun create(provider: ComponentProvider): A
}
