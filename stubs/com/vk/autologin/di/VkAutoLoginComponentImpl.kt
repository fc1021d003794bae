// Stand-in for VK's SDK (not served): the auto-login component, as the kit's DI graph
// (SDKDependencyGraphInitialization) builds it; it holds nothing that the app's code reads.
package com.vk.autologin.di

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import autologin.AutoLoginComponent

class VkAutoLoginComponentImpl : AutoLoginComponent {
    class Factory : ComponentFactoryBase<AutoLoginComponent> {
        override fun create(provider: ComponentProvider): AutoLoginComponent = VkAutoLoginComponentImpl()
    }
}
