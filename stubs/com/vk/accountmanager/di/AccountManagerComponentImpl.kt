// Stand-in for VK's account manager SDK (not served): the account manager component over the platform's
// AccountManager, built with the listener of account updates and the sync interactor; it keeps what it is
// given and no account is read from the platform; the VK accounts that the sign-in core adds and saves are
// kept in memory.
package com.vk.accountmanager.di

import android.accounts.AccountManager
import android.app.Application
import app.accountmanager.AccountsUpdateListener
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import com.vk.accountmanager.data.AccountManagerData
import com.vk.accountmanager.data.VkAccount
import com.vk.accountmanager.domain.interactor.SyncAccountInteractor
import com.vk.dto.common.id.UserId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AccountManagerComponentImpl(
    val application: Application,
    val accountsUpdateListener: AccountsUpdateListener,
    val syncAccountInteractor: SyncAccountInteractor,
    val systemAccountManager: Lazy<AccountManager>,
) : AccountManagerComponent {
    override val accountManager: accounts.AccountManager = object : accounts.AccountManager {
        private val accounts = CopyOnWriteArrayList<VkAccount>()
        private val records = ConcurrentHashMap<UserId, AccountManagerData>()

        override fun getAccounts(): List<VkAccount> = accounts.toList()

        override fun addAccount(account: VkAccount) {
            accounts.removeAll { it.userId == account.userId }
            accounts.add(account)
        }

        override fun saveAccount(account: AccountManagerData) {
            records[account.uid] = account
        }

        override fun removeAccount(userId: UserId) {
            accounts.removeAll { it.userId == userId }
            records.remove(userId)
        }
    }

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
