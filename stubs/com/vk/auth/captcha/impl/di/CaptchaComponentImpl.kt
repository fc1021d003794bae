// Stand-in for VK's SDK (not served): the captcha component, as the kit's DI graph
// (SDKDependencyGraphInitialization) builds it; it holds nothing that the app's code reads.
package com.vk.auth.captcha.impl.di

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import captcha.CaptchaComponent

class CaptchaComponentImpl : CaptchaComponent {
    class Factory : ComponentFactoryBase<CaptchaComponent> {
        override fun create(provider: ComponentProvider): CaptchaComponent = CaptchaComponentImpl()
    }
}
