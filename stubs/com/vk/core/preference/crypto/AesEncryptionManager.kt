// Stand-in for VK's preference encryption (com.vk.core.preference.crypto.AesEncryptionManager and
// SafeEncryptedPreferences), which no registry serves: VK's encrypted session storage is not rebuilt; these
// hold what the session management hands them and encrypt nothing.
package com.vk.core.preference.crypto

import android.content.Context
import sessionstorage.SympathyDataMapper
import java.util.concurrent.ExecutorService

class AesEncryptionManager(
    private val context: Context,
    private val executor: ExecutorService,
    private val onError: (Exception) -> Unit,
    private val dataMapper: SympathyDataMapper,
    private val onMasterKeyCreated: () -> Unit,
)

class SafeEncryptedPreferences(private val context: Context, val name: String)
