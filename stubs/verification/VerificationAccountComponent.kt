// Stand-in for VK's SDK (not served): the account verification component. Registered in the kit's DI graph by
// SDKDependencyGraphInitialization; no member is called by the app's code.
package verification

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface VerificationAccountComponent : ComponentMarker {
    companion object {
        /** The factory registered when the component's own one can't be built: a component with nothing in it. */
        fun stubFactory(): ComponentFactoryBase<VerificationAccountComponent> = object : ComponentFactoryBase<VerificationAccountComponent> {
            override fun create(provider: ComponentProvider): VerificationAccountComponent = object : VerificationAccountComponent {}
        }
    }
}
