package auth.models

data class PasskeyBeginResult(

    /**
     * Resource for authentication using passkey
     */
    val passkeyData: String,

    private val sid: String
) {
    /**
     * The empty companion object lets extensions be called on the type name.
     */
    companion object {}
}
