/*
 * Converts between CryptoCrossSigningKey and h_2 objects in both directions, using one Moshi
 * adapter to turn the nested signatures map into a JSON string and back. toCrossSigningKey returns
 * null when the h_2 or its pb() value is missing. toKeyInfo builds a fresh h_2, and updateKeyInfo
 * rewrites signatures and the string list on an existing one.
 */
package crypto.keys

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import crypto.crosssigning.CryptoCrossSigningKey
import crypto.crosssigning.CryptoKeyTrust
import io.realm.RealmList
import logging.Logger2
import org.gallarel.android.sdk.internal.crypto.store.db.model.h_2

class CrossSigningKeyMapper(
    moshi: Moshi,
) {

    /**
     * Built with Types.newParameterizedType so that Moshi receives a generic Map type rather than
     * a raw class.
     */
    private val signaturesAdapter = moshi.adapter<Map<String, Map<String, String>>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        )
    )

    
    fun toSignatureMap(signatures: String?): Map<String, Map<String, String>>? {
        if (signatures == null) return null

        var result: Map<String, Map<String, String>>? = null
        // Malformed JSON yields null instead of an exception, and the error is only logged.
        try {
            result = signaturesAdapter.fromJson(signatures)
        } catch (t: Throwable) {
            Logger2.d(t)
        }

        return result
    }

    
    fun toCrossSigningKey(
        userId: String?,
        keyInfo: h_2?,
    ): CryptoCrossSigningKey? {
        if (keyInfo == null) return null

        val pubKey = keyInfo.pb() ?: return null
        // The single key entry uses the pb() value prefixed with "ed25519:", so a value X gives
        // {"ed25519:X": X}. A null userId becomes an empty string.
        return CryptoCrossSigningKey(
            userId = userId ?: "",
            usages = keyInfo.sb().toList(),
            keys = mapOf("ed25519:$pubKey" to pubKey),
            signatures = toSignatureMap(keyInfo.qb()),
            trustLevel = keyInfo.rb()?.let {
                // Each flag is true only when the value is exactly true, so null counts as false.
                CryptoKeyTrust(
                    isLocallyVerified = it.pb() == true,
                    isCrossSigningVerified = it.qb() == true,
                )
            },
        )
    }

    
    fun toKeyInfo(keyInfo: CryptoCrossSigningKey): h_2 {
        return h_2().apply {
            tb(keyInfo.g())
            // A null list becomes an empty RealmList.
            wb(keyInfo.h()?.let { RealmList(*it.toTypedArray()) } ?: RealmList<String>())
            ub(serializeSignatures(keyInfo.e()))
            vb(null)
        }
    }

    fun serializeSignatures(signatures: Map<String, Map<String, String>>?): String {
        return signaturesAdapter.toJson(signatures)
    }

    fun updateKeyInfo(keyInfo: h_2, cryptoCrossSigningKey: CryptoCrossSigningKey) {
        keyInfo.ub(
            serializeSignatures(
                cryptoCrossSigningKey.e()
            )
        )
        keyInfo.wb(cryptoCrossSigningKey.h()?.let { RealmList(*it.toTypedArray()) } ?: RealmList<String>())
    }
}
