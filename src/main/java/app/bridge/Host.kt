/*
 * Gives Host one shared implementation. HostHolder creates a single HostImpl, and every
 * HostFactory hands back that same instance from create, ignoring the ComponentProvider.
 * HostImpl's bridgeProvider is the default provider from BridgeProvider.
 */
package app.bridge

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface Host : ComponentMarker {
    val bridgeProvider: BridgeProvider

    object HostHolder {
        val impl: HostImpl = HostImpl()
        /**
         * A new HostFactory is built on each read, but all of them return the shared impl.
         */
        val factory: ComponentFactoryBase<Host>
            get() {
                return Host.HostHolder.HostFactory()
            }

        class HostFactory : ComponentFactoryBase<Host> {
            override fun create(provider: ComponentProvider): Host {
                return Host.HostHolder.impl
            }
        }

        class HostImpl : Host {
            override val bridgeProvider: BridgeProvider =
                BridgeProvider.Companion.DEFAULT.provider
        }
    }

    companion object {
        val DEFAULT: Host.HostHolder = Host.HostHolder
    }
}
