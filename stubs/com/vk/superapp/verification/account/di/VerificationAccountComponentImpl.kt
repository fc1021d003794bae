// Stand-in for VK's SDK (not served): the account verification component of the application, as the kit's DI graph
// (SDKDependencyGraphInitialization) builds it; it holds nothing that the app's code reads.
package com.vk.superapp.verification.account.di

import android.app.Application
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import verification.VerificationAccountComponent

class VerificationAccountComponentImpl(val application: Application) : VerificationAccountComponent {
    class Factory(private val application: Application) : ComponentFactoryBase<VerificationAccountComponent> {
        override fun create(provider: ComponentProvider): VerificationAccountComponent = VerificationAccountComponentImpl(application)
    }
}
