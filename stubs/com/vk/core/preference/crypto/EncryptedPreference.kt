// Stand-in for VK's encrypted preference store (com.vk.core.preference.crypto.EncryptedPreference), which
// no registry serves: keeps the context and executor of its start and whether it reads synchronously.
package com.vk.core.preference.crypto

import android.content.Context
import java.util.concurrent.ExecutorService

object EncryptedPreference {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var executor: ExecutorService? = null
        private set

    @Volatile
    var isSync: Boolean = false
        private set

    fun init(context: Context, executor: ExecutorService, sync: Boolean) {
        this.context = context.applicationContext ?: context
        this.executor = executor
        this.isSync = sync
    }
}
