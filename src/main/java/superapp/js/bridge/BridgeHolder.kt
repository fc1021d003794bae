/*
 * A component that exposes a BridgeFactory. The factory created here ignores the provider and
 * always returns one shared holder whose factory is the no-op BridgeFactory.
 */
package superapp.js.bridge

import markers.ComponentMarker

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider

interface BridgeHolder : ComponentMarker {
    val factory: BridgeFactory

    companion object {
        private val impl = object : BridgeHolder {
            override val factory: BridgeFactory = BridgeFactory.getNoOpFactory()
        }

        fun createFactory(): ComponentFactoryBase<BridgeHolder> = object : ComponentFactoryBase<BridgeHolder> {
            override fun create(provider: ComponentProvider): BridgeHolder = impl
        }
    }
}
