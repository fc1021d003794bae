/*
 * Provides a single encrypted JSON file in the app's private files directory, built on Jetpack
 * Security's EncryptedFile with an AES256-GCM master key from MasterKeys. The file path, the
 * EncryptedFile, and a private SharedPreferences store are each created lazily, on first access
 * only. Building the EncryptedFile gets one retry, and each failed attempt is logged to both
 * FieldOwner and the stat interactor. A ReentrantReadWriteLock is kept beside them.
 */
package com.vk.superapp.sessionmanagment.impl.data.encryptedfile

import stats.StatInteractor
import util.PairFactory
import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.vk.log.FieldOwner
import java.io.File
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.LazyThreadSafetyMode
import sessionerror.toErrorString

class EncryptedFileWrapper(context: Context, fileName: String, private val sessionStatInteractor: StatInteractor) {

    /**
     * For a fileName of "tokens", this resolves to filesDir/encrypted_tokens.json.
     */
    private val file by lazy(LazyThreadSafetyMode.NONE) { File(context.filesDir, "encrypted_${fileName}.json") }

    private val encryptedFile by lazy(LazyThreadSafetyMode.NONE) {
        try {
            createEncryptedFile(context)
        } catch (e: Throwable) {
            FieldOwner.i(e, "EF_create_encrypted_file_1")
            sessionStatInteractor.logError(
                mapOf(
                    PairFactory.create("action", "EF_create_encrypted_file_1"),
                    PairFactory.create("stacktrace", e.toErrorString())
                )
            )
            // Second attempt after reporting the first failure
            try {
                createEncryptedFile(context)
            } catch (secondEx: Throwable) {
                FieldOwner.i(secondEx, "EF_create_encrypted_file_2")
                sessionStatInteractor.logError(
                    mapOf(
                        PairFactory.create("action", "EF_create_encrypted_file_2"),
                        PairFactory.create("stacktrace", secondEx.toErrorString())
                    )
                )
                // Because the initializer throws, lazy caches nothing, and the next access to
                // encryptedFile runs both attempts again.
                throw secondEx
            }
        }
    }

    /**
     * The master key is fetched or generated on every call, and file contents are encrypted in 4
     * KB segments.
     */
    private fun createEncryptedFile(context: Context): EncryptedFile =
        EncryptedFile.Builder(
            file,
            context,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

    private val metaPrefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences("encrypted_file_meta", Context.MODE_PRIVATE)
    }
    private val lock = ReentrantReadWriteLock()
}
