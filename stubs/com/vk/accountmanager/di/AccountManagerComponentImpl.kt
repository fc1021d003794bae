// Stand-in for VK's account manager SDK (not served): the account manager component over the platform's
// AccountManager, built with the listener of account updates and the sync interactor; it keeps what it is
// given and no account is read from the platform.
package com.vk.accountmanager.di

import android.accounts.AccountManager
import android.app.Application
import app.accountmanager.AccountsUpdateListener
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import com.vk.accountmanager.domain.interactor.SyncAccountInteractor

class AccountManagerComponentImpl(
    val application: Application,
    val accountsUpdateListener: AccountsUpdateListener,
    val syncAccountInteractor: SyncAccountInteractor,
    val systemAccountManager: Lazy<AccountManager>,
) : AccountManagerComponent {
    class Factory(
        private val application: Application,
        private val accountsUpdateListener: AccountsUpdateListener,
        private val syncAccountInteractor: SyncAccountInteractor,
        private val systemAccountManager: Lazy<AccountManager>,
    ) : ComponentFactoryBase<AccountManagerComponent> {
        override fun create(provider: ComponentProvider): AccountManagerComponent =
            AccountManagerComponentImpl(application, accountsUpdateListener, syncAccountInteractor, systemAccountManager)
    }
}
