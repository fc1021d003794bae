package app.bridge

/**
 * An answer to a mini app's bridge call; it carries the id of the request that it answers.
 */
interface BridgeResponse {
    fun withRequestId(requestId: String): BridgeResponse
}
