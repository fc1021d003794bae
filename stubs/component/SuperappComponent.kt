// Stand-in for VK's mini-app SDK (not served): the kit's own component, which SDKDependencyGraphInitialization
// registers in the application's DI context; no member is called by the app's code.
package component

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface SuperappComponent : ComponentMarker {
    class Factory : ComponentFactoryBase<SuperappComponent> {
        override fun create(provider: ComponentProvider): SuperappComponent = object : SuperappComponent {}
    }
}
