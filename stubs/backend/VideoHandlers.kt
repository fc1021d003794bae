/*
 * Backend stand-in (see BackendServer): video reviews. Creating one (VideoReviewApi) gives an upload
 * address on this server (whole, or in tus chunks as the upload worker sends it); the upload and the "loaded" call mark it; the author's own list
 * (VideoApiService) shows it (another's once uploaded), the feeds of the others (and their stories) show it once uploaded (unless they blocked its author, or skipped or liked its card), and
 * deleting removes it; the tabs list names that one feed; a clip shown in a feed is counted as seen. Each review carries its
 * three-dot actions ("dots", as DotActionDeserializer reads them): "delete" for its author, "complain" for the others.
 */
package backend

import com.google.gson.JsonObject

object VideoHandlers {
    fun register(server: BackendServer) {
        val store = server.store

        fun upload(call: BackendServer.Call, review: JsonObject) = mapOf(
            "info" to mapOf("title" to "", "text" to review.get("text").asString, "bonus_comment" to ""),
            "clip_id" to review.get("id").asString,
            "hls_video_upload" to mapOf("url" to "${call.baseUrl}upload/${review.get("id").asString}/", "params" to emptyList<Any>()),
        )

        fun by(review: JsonObject) = review.getAsJsonObject("author").getAsJsonObject("blogger_profile").get("id").asString

        // A copy of the review as a card shows it: with its author's name as now saved and profile picture, if any (a tap on it opens their profile),
        // and the count of its comments (without one the card shows no comment button).
        fun card(review: JsonObject) = review.deepCopy().apply {
            add("comments", JsonObject().apply { addProperty("count", store.comments.count { it.reviewId == review.get("id").asString }.toString()) })
            store.customers[by(review)]?.get("first_name")?.let { getAsJsonObject("author").add("name", it) }
            store.customers[by(review)]?.get("avatar")?.let { url -> getAsJsonObject("author").add("avatar", JsonObject().apply { add("url", url) }) }
        }

        // The card with its one three-dot action for the caller: delete one's own, complain of the others', the label as plain text.
        fun dots(call: BackendServer.Call, review: JsonObject) = card(review).apply {
            val (type, label) = if (by(review) == call.customer?.get("id")?.asString) "delete" to "Delete" else "complain" to "Complain"
            add("dots", com.google.gson.JsonParser.parseString("""{"actions": [{"type": "$type", "data": {"label": "$label"}}]}"""))
        }

        fun own(call: BackendServer.Call): JsonObject {
            val review = store.reviews[call.path[0]] ?: throw BackendServer.Refused(404, "no clip ${call.path[0]}")
            if (by(review) != call.me().get("id").asString) {
                throw BackendServer.Refused(403, "not your clip")
            }
            return review
        }

        server.route("POST", "v7/catalog/video-reviews/create/") { call ->
            val me = call.me()
            val review = JsonObject().apply {
                addProperty("id", (++store.lastReviewId).toString())
                addProperty("text", call.json.get("text")?.asString.orEmpty())
                add("author", JsonObject().apply {
                    me.get("first_name")?.let { add("name", it) }
                    add("blogger_profile", JsonObject().apply { add("id", me.get("id")) })
                })
                addProperty("state", "created")
            }
            store.reviews[review.get("id").asString] = review
            upload(call, review)
        }
        server.route("POST", "v7/catalog/video-reviews/retry/") { call ->
            val review = store.reviews[call.json.get("clip_id")?.asString] ?: throw BackendServer.Refused(404, "no clip")
            upload(call, review)
        }
        fun uploaded(call: BackendServer.Call, review: JsonObject, video: ByteArray) {
            review.apply {
                addProperty("state", "uploaded")
                add("video", JsonObject().apply { addProperty("url", "${call.baseUrl}upload/${call.path[0]}/") })
                // Every review in a feed has a preview picture: here the video's own address (its first frame).
                add("preview", JsonObject().apply { addProperty("url", "${call.baseUrl}upload/${call.path[0]}/") })
            }
            store.videos[call.path[0]] = video
        }
        for (method in listOf("PUT", "POST")) {
            server.route(method, "upload/{clip_id}/") { call ->
                val headers = call.exchange.requestHeaders
                // The upload worker speaks tus, as to an upload server (no session; the address names the clip): the
                // creation (Upload-Length) answers with this address, each chunk (PATCH, sent as a POST that
                // overrides its method) is added at its Upload-Offset and answered with the new offset.
                val review = store.reviews[call.path[0]]
                if (review != null && headers.getFirst("X-HTTP-Method-Override") == "PATCH") {
                    val video = store.uploads.getValue(call.path[0]).copyOf(headers.getFirst("Upload-Offset").toInt()) + call.body
                    store.uploads[call.path[0]] = video
                    call.exchange.responseHeaders.add("Upload-Offset", video.size.toString())
                    if (video.size.toLong() == review.get("upload_length").asLong) uploaded(call, review, video)
                    return@route null
                }
                if (review != null && headers.getFirst("Upload-Length") != null) {
                    review.addProperty("upload_length", headers.getFirst("Upload-Length").toLong())
                    store.uploads[call.path[0]] = ByteArray(0)
                    call.exchange.responseHeaders.add("Location", call.exchange.requestURI.path)
                    return@route null
                }
                uploaded(call, own(call), call.body)
                null
            }
        }
        // tus: the offset that an interrupted upload resumes at (the bytes kept) and its length; an unknown upload 404.
        server.route("HEAD", "upload/{clip_id}/") { call ->
            val kept = store.uploads[call.path[0]] ?: throw BackendServer.Refused(404, "no upload")
            call.exchange.responseHeaders.add("Upload-Offset", kept.size.toString())
            call.exchange.responseHeaders.add("Upload-Length", store.reviews.getValue(call.path[0]).get("upload_length").asString)
            BackendServer.NoContent
        }
        server.route("GET", "upload/{clip_id}/") { call ->
            BackendServer.Raw(store.videos[call.path[0]] ?: throw BackendServer.Refused(404, "no video"), "video/mp4")
        }
        server.route("POST", "v6/catalog/video-reviews/{clip_id}/loaded/") { call -> own(call).addProperty("state", "loaded"); null }
        server.route("POST", "v6/catalog/video-reviews/{clip_id}/delete/") { call ->
            store.videos.remove(own(call).get("id").asString)
            store.reviews.remove(call.path[0])
            null
        }
        // A clip shown in a feed (PrivoFenApi.registerHit): who saw it, from which source.
        server.route("POST", "v6/catalog/video-reviews/{clip_id}/hit/{source}/") { call ->
            store.hits += BackendStore.Hit(call.me().get("id").asString, call.path[0], call.path[1]); null
        }
        // Newest first, as the profile's row of previews lists them (a tapped tile opens this list at it); another's uploaded ones, as their row.
        server.route("GET", "v6/customers/blogger/video-reviews/{customer_id}/own/list/") { call ->
            val isOwn = call.customer?.get("id")?.asString == call.path[0]
            mapOf("reviews" to store.reviews.values.reversed().filter { by(it) == call.path[0] && (isOwn || it.get("state").asString != "created") }
                .map { dots(call, it) })
        }
        // The feeds: the uploaded reviews of the others that one has not blocked, nor skipped or liked on a card (DatingHandlers),
        // newest first; a guest's (no session cookie: the tab needs no login) the same without the three-dot actions, which
        // need an account; an ended session 401. Each answer is the feed's last page, so it ends with the feed's end (PrivoFenData's
        // feed_end: the app's card after the last clip; an answer without clips or it reads as still loading); its picture a plain one.
        val feed = { call: BackendServer.Call ->
            val me = call.session?.let { call.me().get("id").asString }
            val hidden = store.blocks[me].orEmpty() + me
            mapOf("reviews" to store.reviews.values.reversed().filter { by(it) !in hidden && it.get("state").asString != "created" &&
                it.get("id").asString !in store.swiped[me].orEmpty() }
                .map { if (me == null) card(it) else dots(call, it) },
                "feed_end" to mapOf("label" to "That's all for now", "text" to "New clips will show here",
                    "background" to mapOf("url" to "${call.baseUrl}v3/chat/icebreakers/wave.png", "width" to 1, "height" to 1)))
        }
        server.route("GET", "v7/feeds/{feed_name}/", feed)
        server.route("GET", "v7/stories/{feed_name}/", feed)
        server.route("GET", "v7/catalog/video-reviews/cumulative-feed/", feed)
        // The feed tabs (VideoApiService.getPrivoFenTabs): the one feed that this server keeps, as the default tab; no filters. A
        // signed-in customer's For you counter: the likes of its list (unanswered, none blocked) that the list has not shown yet.
        server.route("GET", "v7/catalog/video-reviews/tabs-list/") { call ->
            val me = call.customer?.get("id")?.asString
            val unseen = store.sympathies.filter { (from, to) -> me in to && store.sympathies[me]?.contains(from) != true }.keys -
                store.blocks[me].orEmpty() - store.seenForYou[me].orEmpty()
            mapOf("feeds" to listOf(mapOf("label" to "Feed", "default" to true, "feed_name" to "main", "login_required" to false, "feed_type" to "feed")),
                "tabs" to me?.let { mapOf("sympathy" to mapOf("sympathy_counter" to unseen.size.toString())) })
        }
    }
}
