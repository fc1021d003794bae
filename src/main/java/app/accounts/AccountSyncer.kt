/*
 * Listens for account updates, converts the account manager records into models once, and hands
 * that same list to VK.z and to SuperappApiCore.k().u.
 */
package app.accounts

import app.accountmanager.AccountsUpdateListener
import com.vk.accountmanager.data.AccountManagerData
import com.vk.accountmanager.data.toModels
import com.vk.api.sdk.VK
import com.vk.api.sdk.l_2
import com.vk.superapp.api.core.SuperappApiCore

class AccountSyncer : AccountsUpdateListener {
    override fun onAccountsUpdated(authDataAccountManager: List<AccountManagerData>) {
        val accounts: List<l_2> = authDataAccountManager.toModels()
        // Оповестим VK SDK
        VK.z(accounts)
        SuperappApiCore.k().u(accounts)
    }
}
