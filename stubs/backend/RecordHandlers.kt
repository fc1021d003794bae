/*
 * Backend stand-in (see BackendServer): the check that the record screen makes before recording a video review
 * (VideoReviewValidationApi): the signed-in customer gets the rules that the store holds (the hint slides, the
 * comment's limits, the count-down timers and the clip lengths); a call without a session is refused.
 */
package backend

object RecordHandlers {
    fun register(server: BackendServer) {
        val rules = server.store.reviewRules
        server.route("POST", "v7/catalog/video-reviews/validate/") { call ->
            call.me()
            mapOf(
                "onboarding" to mapOf("slides" to rules.hintSlides, "button" to mapOf("label" to rules.hintButton)),
                "text" to mapOf("placeholder" to rules.placeholder, "default_value" to null, "min_length" to rules.minLength, "max_length" to rules.maxLength),
                "timers" to rules.timers.map { mapOf("label" to "$it s", "value" to it) },
                "duration" to mapOf(
                    "default_duration" to rules.defaultDuration,
                    "duration_from_storage" to rules.durations.max(),
                    "items" to rules.durations.map { mapOf("label" to "$it s", "value" to it, "is_selected" to (it == rules.defaultDuration)) },
                ),
            )
        }
    }
}
