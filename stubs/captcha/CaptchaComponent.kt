// Stand-in for VK's SDK (not served): the captcha component of the sign-in screens. Registered in the kit's DI graph by
// SDKDependencyGraphInitialization; no member is called by the app's code.
package captcha

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface CaptchaComponent : ComponentMarker {
    companion object {
        /** The factory registered when the component's own one can't be built: a component with nothing in it. */
        fun stubFactory(): ComponentFactoryBase<CaptchaComponent> = object : ComponentFactoryBase<CaptchaComponent> {
            override fun create(provider: ComponentProvider): CaptchaComponent = object : CaptchaComponent {}
        }
    }
}
