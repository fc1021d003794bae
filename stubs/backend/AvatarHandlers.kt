/*
 * Backend stand-in (see BackendServer): the profile avatar (cyranex.CyraNexApi). An uploaded picture is kept
 * with its round crop and becomes the customer's avatar; a video avatar (within the limits that its bootstrap
 * gives) is kept with its crop rectangle and
 * is made at once (its state reads "success"), unless it is cancelled first; the edit page then serves it.
 * Deleting either (BloggerProfileApi) leaves the customer without it. A customer's picture is served by their id too, at
 * the address that the chat's rows and members show (CustomerAvatarUrlProvider: ".../avatar/redirect/", the picture itself).
 */
package backend

import com.google.gson.JsonObject

object AvatarHandlers {

    /** The parts of a multipart/form-data body, by name. */
    internal fun parts(call: BackendServer.Call): Map<String, ByteArray> {
        val boundary = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw BackendServer.Refused(400, "not multipart")
        return String(call.body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private fun Map<String, ByteArray>.number(name: String): Int =
        get(name)?.let { String(it).trim().toIntOrNull() } ?: throw BackendServer.Refused(400, "no $name")

    fun register(server: BackendServer) {
        val store = server.store
        // The last video avatar id given: a deleted one's id is not given again.
        var lastVideoAvatarId = 0

        fun mine(call: BackendServer.Call): JsonObject = call.me().also {
            if (it.get("id").asString != call.path[0]) throw BackendServer.Refused(403, "not your profile")
        }

        server.route("POST", "v6/customers/{blogger_id}/avatar/") { call ->
            val me = mine(call)
            val parts = parts(call)
            val image = parts["image"] ?: throw BackendServer.Refused(400, "no image")
            store.avatars[call.path[0]] = image
            me.add("avatar_crop", JsonObject().apply {
                for (name in listOf("center_x", "center_y", "radius")) addProperty(name, parts.number(name))
            })
            // A new picture at a new address (its content's hash), as the app keeps a picture by its address.
            me.addProperty("avatar", "${call.baseUrl}avatars/${call.path[0]}/?v=${image.contentHashCode()}")
            mapOf("status" to "success")
        }
        server.route("DELETE", "v6/customers/{user_id}/avatar/delete/") { call ->
            val me = mine(call)
            store.avatars.remove(call.path[0])
            me.remove("avatar")
            me.remove("avatar_crop")
            null
        }
        server.route("POST", "v6/customers/{user_id}/video-avatar/delete/") { call ->
            val me = mine(call)
            me.remove("video_avatar")?.let { store.videoAvatars.remove(it.asString.trimEnd('/').substringAfterLast('/')) }
            me.remove("video_avatar_crop")
            null
        }
        for (path in listOf("avatars/{blogger_id}/", "v6/customers/{customer_id}/avatar/redirect/")) {
            server.route("GET", path) { call ->
                BackendServer.Raw(store.avatars[call.path[0]] ?: throw BackendServer.Refused(404, "no avatar"), "image/jpeg")
            }
        }
        // The limits of a new video avatar that the edit page asks for before it opens the video gallery.
        server.route("GET", "v6/customers/{blogger_id}/video-avatar/bootstrap/") { call ->
            mine(call)
            mapOf("min_duration_ms" to 3000, "max_duration_ms" to 15000, "aspect_ratio" to 1.0)
        }
        server.route("POST", "v6/customers/{blogger_id}/video-avatar/create/") { call ->
            val me = mine(call)
            val parts = parts(call)
            val id = (++lastVideoAvatarId).toString()
            store.videoAvatars[id] = parts["source_video"] ?: throw BackendServer.Refused(400, "no video")
            me.add("video_avatar_crop", JsonObject().apply {
                for (name in listOf("left_top_x", "left_top_y", "requested_crop_width", "requested_crop_height")) addProperty(name, parts.number(name))
            })
            me.addProperty("video_avatar", "${call.baseUrl}video-avatars/$id/")
            mapOf("avatar_id" to id, "delay" to 0)
        }
        server.route("GET", "video-avatars/{avatar_id}/") { call ->
            BackendServer.Raw(store.videoAvatars[call.path[0]] ?: throw BackendServer.Refused(404, "no video avatar"), "video/mp4")
        }
        server.route("GET", "v6/customers/{blogger_id}/video-avatar/{avatar_id}/state/") { call ->
            mine(call)
            if (call.path[1] in store.videoAvatars) mapOf("status" to "success", "delay" to 0) else mapOf("status" to "error", "error_text" to "cancelled")
        }
        server.route("POST", "v6/customers/{blogger_id}/video-avatar/{avatar_id}/cancel/") { call ->
            mine(call)
            store.videoAvatars.remove(call.path[1])
            null
        }
    }
}
