/*
 * Each call resolves AccountManagerComponent from the application-level DI context, built from the
 * library's application context, and returns the component's accountManager.
 */
package com.vk.auth.main

import android.app.Application
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver

val AccountManagerProvider = {
    val component = DiContainer.obtainComponent(
        context = DiContextResolver.applicationDiContext(VkClientAuthLib.context.applicationContext as Application),
        type = AccountManagerComponent::class
    )
    component.accountManager
}
