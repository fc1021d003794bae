// Stand-in for VK's SDK (not served): the auto-login component. Registered in the kit's DI graph by
// SDKDependencyGraphInitialization; no member is called by the app's code.
package autologin

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface AutoLoginComponent : ComponentMarker {
    companion object {
        /** The factory registered when the component's own one can't be built: a component with nothing in it. */
        fun stubFactory(): ComponentFactoryBase<AutoLoginComponent> = object : ComponentFactoryBase<AutoLoginComponent> {
            override fun create(provider: ComponentProvider): AutoLoginComponent = object : AutoLoginComponent {}
        }
    }
}
