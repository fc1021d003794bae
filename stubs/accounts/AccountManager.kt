// Stand-in for the VK sign-in SDK's account manager (accounts.AccountManager), which no registry serves: the
// signed-in VK accounts that the sign-in core adds, lists and removes, and the records it saves for them.
package accounts

import com.vk.accountmanager.data.AccountManagerData
import com.vk.accountmanager.data.VkAccount
import com.vk.dto.common.id.UserId

interface AccountManager {
    fun getAccounts(): List<VkAccount>

    fun addAccount(account: VkAccount)

    fun saveAccount(account: AccountManagerData)

    fun removeAccount(userId: UserId)
}
