package di.scoped

import components.ComponentFactoryBase
import components.ComponentProvider

import markers.Component

interface Injectable : Component {
    companion object {
        /**
         * One shared instance; every factory hands out this same object.
         */
        private val impl = object : Injectable {}

        /**
         * Each factory ignores the provider and returns the shared instance.
         */
        fun createFactory(): ComponentFactoryBase<Injectable> = object : ComponentFactoryBase<Injectable> {
            override fun create(provider: ComponentProvider): Injectable = impl
        }
    }
}
