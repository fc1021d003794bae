// Stand-in for VK's multi-account SDK (not served): the multi-account component that
// SDKDependencyGraphInitialization registers; it takes the kit's executor but has no work to run on it, as
// its session manager, statistics and settings are the API's no-op ones (no VK account is signed in here).
package com.vk.superapp.multiaccount.impl

import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import com.vk.superapp.multiaccount.api.MultiAccountApi
import java.util.concurrent.ExecutorService

class MultiAccountComponentImpl {
    class Factory(private val executor: () -> ExecutorService) : ComponentFactoryBase<MultiAccountApi> {
        override fun create(provider: ComponentProvider): MultiAccountApi = MultiAccountApi.stubFactory().create(provider)
    }
}
