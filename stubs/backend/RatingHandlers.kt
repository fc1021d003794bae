/*
 * Backend stand-in (see BackendServer): the app ratings that customers send from the rating popup
 * (DatingAppRatingApi).
 */
package backend

object RatingHandlers {
    fun register(server: BackendServer) {
        server.route("POST", "v7/dating/app-rating/create/") { call ->
            val me = call.me().get("id").asString
            val rating = call.json.get("rating")?.asString?.toIntOrNull()
            if (rating == null || rating !in 1..5) throw BackendServer.Refused(400, "no rating from 1 to 5")
            server.store.ratings += BackendStore.Rating(me, rating, call.json.get("comment")?.takeUnless { it.isJsonNull }?.asString)
            null
        }
    }
}
