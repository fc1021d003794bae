// Stand-in for VK's SDK (not served): the OAuth screens' UI component. Registered in the kit's DI graph by
// SDKDependencyGraphInitialization; no member is called by the app's code.
package oauth

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface OAuthUiComponent : ComponentMarker {
    companion object {
        /** The factory registered when the component's own one can't be built: a component with nothing in it. */
        fun stubFactory(): ComponentFactoryBase<OAuthUiComponent> = object : ComponentFactoryBase<OAuthUiComponent> {
            override fun create(provider: ComponentProvider): OAuthUiComponent = object : OAuthUiComponent {}
        }
    }
}
