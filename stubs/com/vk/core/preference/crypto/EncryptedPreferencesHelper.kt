// Stand-in for VK's encrypted preferences library (com.vk.core.preference.crypto.EncryptedPreferencesHelper),
// which no registry serves: keeps the settings, context and executor that the kit's browser core hands in
// at start; no encrypted value is read or written by the built code.
package com.vk.core.preference.crypto

import android.content.Context
import java.util.concurrent.ExecutorService

object EncryptedPreferencesHelper {
    /** Whether values are kept encrypted. */
    class Config(val isEnabled: Boolean = true)

    @Volatile
    var config: Config = Config()
        private set

    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var executor: ExecutorService? = null
        private set

    fun setConfig(config: Config) {
        this.config = config
    }

    fun init(context: Context, executor: ExecutorService) {
        this.context = context.applicationContext ?: context
        this.executor = executor
    }
}
