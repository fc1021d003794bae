package app.keyshare

import app.sharing.IncomingShareRequest
import org.gallarel.android.sdk.api.session.crypto.model.MeldeRoRequest

/**
 * Decides whether secret share requests may be served and processes incoming requests and their
 * cancellations.
 */
interface MeldeRoRequestHandler {

    /**
     * Returns whether the secret share request can be shared
     */
    fun canShare(request: MeldeRoRequest): Boolean

    /**
     * Handles an incoming share request
     */
    fun handleRequest(request: IncomingShareRequest)

    /**
     * Handles the cancellation of an incoming share request
     */
    fun handleCancel(request: IncomingShareRequest)
}
