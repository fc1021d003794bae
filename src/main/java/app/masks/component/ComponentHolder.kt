/*
 * Supplies a CaptchaHandler through a ComponentHolder. The factory ignores its provider and
 * returns the shared emptyComponent, so every holder it creates shares one handler.
 */
package app.masks.component

import app.captcha.CaptchaHandler
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker

interface ComponentHolder : ComponentMarker {
    val component: CaptchaHandler

    companion object {
        /**
         * Created once with the companion, and its handler is built a single time and returned on
         * every read.
         */
        val emptyComponent = object : ComponentHolder {
            private val captchaHandler = CaptchaHandler.create()

            override val component: CaptchaHandler
                get() = captchaHandler
        }

        fun createFactory(): ComponentFactoryBase<ComponentHolder> {
            return ComponentFactory()
        }

        private class ComponentFactory : ComponentFactoryBase<ComponentHolder> {
            override fun create(provider: ComponentProvider): ComponentHolder {
                return emptyComponent
            }
        }
    }
}
