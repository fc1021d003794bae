package app.accounts

import app.accountmanager.AccountsUpdateListener
import com.vk.accountmanager.data.a_2
import com.vk.accountmanager.data.b_2
import com.vk.api.sdk.VK
import com.vk.api.sdk.l_2
import com.vk.superapp.api.core.SuperappApiCore

class AccountSyncer : AccountsUpdateListener {
    override fun onAccountsUpdated(authDataAccountManager: List<a_2>) {
        // The list is converted once and the same list goes to VK, then SuperappApiCore.
        val accounts: List<l_2> = b_2.c(authDataAccountManager)
        // Оповестим VK SDK
        VK.z(accounts)
        SuperappApiCore.k().u(accounts)
    }
}
