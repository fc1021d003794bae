package identity2

import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse

/**
 * Persists identity settings and pending bindings; save, get and clear use the ThreePid as the
 * key.
 */
interface IdentityStore {

    /**
     * Get the current identity data (server url, token, hash lookup settings etc.)
     * @return the IdentityData, or null if there is none
     */
    fun getIdentityData(): IdentityData?

    fun setToken(token: String?)

    fun setIdentityServerUrl(url: String?)

    fun getPendingBinding(threePid: ThreePid): IdentityPendingBinding?

    fun savePendingBinding(threePid: ThreePid, data: IdentityPendingBinding)

    fun clearPendingBinding(threePid: ThreePid)

    fun updateHashLookup(hashDetailResponse: IdentityHashDetailResponse)
}
