package signaling

/**
 * What every call signalling event content carries: the call it belongs to, the party that sends
 * it and the VoIP version it follows.
 */
interface CallInviteContent {
    val callId: String?
    val partyId: String?
    val version: String?

    /** The sending party, which the call keeps as an optional value. */
    fun getOptionalValue(): String? = partyId
}
