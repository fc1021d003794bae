package renvario

import crypto.EventDecryptionResult
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.renvario.DefaultRenvaRioService

/**
 * Contract for decrypting timeline events and optionally accepting key backups; only decryption
 * must be implemented.
 */
interface KeyBackupEventHandler {
    /**
     * Decryption failures surface as MXCryptoError, declared so Java callers see it.
     */
    @Throws(MXCryptoError::class)
    suspend fun decryptEvent(event: Event, timeline: String): EventDecryptionResult
    /**
     * Implementers override this only when they act on key backups.
     */
    fun acceptKeyBackup(
        event: Event,
        defaultRenvaRioService: DefaultRenvaRioService,
        forceAccept: Boolean
    ) {
        // Does nothing by default.
    }
}
