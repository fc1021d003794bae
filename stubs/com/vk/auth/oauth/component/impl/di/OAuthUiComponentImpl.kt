// Stand-in for VK's SDK (not served): the OAuth screens' UI component, as the kit's DI graph
// (SDKDependencyGraphInitialization) builds it; it holds nothing that the app's code reads.
package com.vk.auth.oauth.component.impl.di

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import oauth.OAuthUiComponent

class OAuthUiComponentImpl : OAuthUiComponent {
    class Factory : ComponentFactoryBase<OAuthUiComponent> {
        override fun create(provider: ComponentProvider): OAuthUiComponent = OAuthUiComponentImpl()
    }
}
