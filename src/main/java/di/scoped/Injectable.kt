/*
 * A marker component with no members. Its factory ignores the provider and returns the same single
 * instance each time.
 */
package di.scoped

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider

import markers.ComponentMarker

interface Injectable : ComponentMarker {
    companion object {
        private val impl = object : Injectable {}

        fun createFactory(): ComponentFactoryBase<Injectable> = object : ComponentFactoryBase<Injectable> {
            override fun create(provider: ComponentProvider): Injectable = impl
        }
    }
}
