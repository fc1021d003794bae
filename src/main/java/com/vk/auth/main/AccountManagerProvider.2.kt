/*
 * Each call builds a weak-reference DI context around a new AuthAlternativeAccountsDataSource,
 * obtains AccountManagerComponent through DiContainer and returns its accountManager as Any?.
 */
package com.vk.auth.main

import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver

internal object AccountManagerProvider : Function0<Any?> {
    override fun invoke() = DiContainer.obtainComponent(
        DiContextResolver.weakRefDiContext(AuthAlternativeAccountsDataSource()),
        AccountManagerComponent::class
    ).accountManager
}
