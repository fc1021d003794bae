/*
 * Reports whether either the QA or the release store package is installed on the device.
 */
package app.ext2

import android.content.Context

object StoreInstallChecker {

    
    fun isVkStoreInstalled(context: Context): Boolean {
        // The QA package is checked first, and the release check runs only if it is absent.
        return context.isPackageInstalled(VK_STORE_PACKAGE_NAME_QA) ||
            context.isPackageInstalled(VK_STORE_PACKAGE_NAME)
    }

    private const val VK_STORE_PACKAGE_NAME = "ru.vk.store"
    private const val VK_STORE_PACKAGE_NAME_QA = "ru.vk.store.qa"
}
