package app.accountmanager

import com.vk.accountmanager.data.AccountManagerData

interface AccountsUpdateListener {
    /**
     * Receives the list of account entries each time accounts are updated.
     */
    fun onAccountsUpdated(authDataAccountManager: List<AccountManagerData>)
}
