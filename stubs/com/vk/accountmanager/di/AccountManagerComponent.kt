// Stand-in for VK's account manager SDK (not served): the component that SDKDependencyGraphInitialization
// registers in the application's DI context, with the account manager that the sign-in model reads.
package com.vk.accountmanager.di

import accounts.AccountManager
import markers.ComponentMarker

interface AccountManagerComponent : ComponentMarker {
    val accountManager: AccountManager
}
