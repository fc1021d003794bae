package app.accountmanager

import com.vk.accountmanager.data.a_2

interface AccountsUpdateListener {
    /**
     * Receives a list of a_2 entries each time accounts are updated.
     */
    fun onAccountsUpdated(authDataAccountManager: List<a_2>)
}
