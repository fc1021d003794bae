/*
 * Backend stand-in (see BackendServer): verifying one's profile photo (CustomerVerificationApi): the slides
 * that the store holds, and a sent photo with its gesture, kept for the customer.
 */
package backend

object VerificationHandlers {
    fun register(server: BackendServer) {
        val store = server.store
        server.route("GET", "v7/slplay/customer-verification/") { call ->
            call.me()
            mapOf("slides" to store.verificationSlides)
        }
        server.route("POST", "v7/slplay/customer-verification/") { call ->
            val me = call.me()
            val parts = AvatarHandlers.parts(call)
            val gesture = parts["verification_gesture"]?.let(::String) ?: throw BackendServer.Refused(400, "no gesture")
            val photo = parts["photo"] ?: throw BackendServer.Refused(400, "no photo")
            store.verifications[me.get("id").asString] = BackendStore.Verification(gesture, photo)
            store.verificationSent
        }
    }
}
