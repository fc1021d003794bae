/*
 * Backend stand-in (see BackendServer): one's own profile page (VideoReviewApi, BloggerSettingsApi): the previews
 * of one's own video reviews (and of another's uploaded ones), the edit page (the name, the description and the links to the dating form's
 * interests and personal info), the profile settings (the customer's data, the dating switch, the notification
 * settings and documents entries) and the notification settings, kept on the customer.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject

object ProfileHandlers {
    /** The notification settings, with their labels; each is on until the customer turns it off. */
    private val notifications = linkedMapOf("sympathies" to "Likes", "messages" to "Messages", "reviews" to "New videos")

    /** The profile picture and video avatar that one's own and another's profile page show. */
    fun avatars(customer: JsonObject): Map<String, Any?> {
        val avatar = customer.get("avatar")?.takeUnless { it.isJsonNull }?.asString
        return mapOf("image" to avatar?.let { mapOf("url" to it) }, "video" to customer.get("video_avatar")?.asString?.let { mapOf("url" to it) },
            "has_avatar" to (avatar != null))
    }

    /** What one's own profile page shows beside what everyone sees: the edit button and the verification. */
    fun own(store: BackendStore, me: JsonObject): Map<String, Any?> {
        val verified = me.get("id").asString in store.verifications
        val id = me.get("id").asString
        return mapOf(
            // The activities button of one's own profile, its badge while someone likes one unanswered and unseen in the list (not blocked).
            "notify" to mapOf("unread_events" to store.sympathies.any { (from, to) ->
                id in to && store.sympathies[id]?.contains(from) != true && from !in store.seenLikes[id].orEmpty() + store.blocks[id].orEmpty()
            }),
            "edit_button" to mapOf("label" to "Edit profile"),
            "description" to mapOf("value" to me.get("description")?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                "is_editable" to true, "placeholder" to "Tell about yourself", "max_length" to 300),
            "video_block" to mapOf("title" to "My videos", "all_videos_label" to "All", "empty_stub_title" to "Record a video",
                "empty_stub_description" to "Record a video from the Record tab"),
            "verification_block" to mapOf(
                "title" to if (verified) "The photo is being checked" else "Verify your profile",
                "text" to if (verified) "We will check it soon" else "Take a photo with a gesture",
                "background_color" to "#FFF2F2F2", "bonus_points" to "", "icon" to mapOf("url" to null),
                "link" to mapOf("view" to "verification"), "arrow_hidden" to verified, "is_disabled" to verified,
            ),
        )
    }

    fun register(server: BackendServer) {
        val store = server.store

        fun mine(call: BackendServer.Call): JsonObject = call.me().also {
            if (it.get("id").asString != call.path[0]) throw BackendServer.Refused(403, "not your profile")
        }

        fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

        // Another's profile asks the same with that customer's id (UserProfileRepositoryImpl): their uploaded ones, as the feeds show them.
        server.route("GET", "v8/customers/blogger/video-reviews/{id}/own/previews/") { call ->
            val isOwn = call.me().get("id").asString == call.path[0]
            val own = store.reviews.values.filter {
                it.getAsJsonObject("author").getAsJsonObject("blogger_profile").get("id").asString == call.path[0] &&
                    (isOwn || it.get("state").asString != "created")
            }
            mapOf(
                "reviews" to own.reversed().map { review ->
                    mapOf("id" to review.get("id").asString, "image" to review.get("preview"), "try_local" to false)
                },
                "pagination" to mapOf("next_page_params" to null),
            )
        }
        // The edit page: the avatar and the description, a text block (the page's list shows no "name" block; its text
        // sheet saves any block as "info", so a name block would write the description), then the dating form's
        // question steps as links.
        val fields = linkedMapOf("info" to "description")
        val links = linkedMapOf("chips" to "Interests", "personal" to "Personal info")
        server.route("GET", "v8/customers/blogger/{user_id}/edit/") { call ->
            val me = mine(call)
            val avatar = me.text("avatar")
            mapOf(
                "avatars" to mapOf("image" to avatar?.let { mapOf("url" to it) }, "video" to me.text("video_avatar")?.let { mapOf("url" to it) },
                    "has_avatar" to (avatar != null)),
                "blocks" to fields.map { (id, field) ->
                    val value = me.text(field)
                    mapOf(
                        "id" to id, "title" to mapOf("first_name" to "Name", "info" to "About me")[id],
                        "fullness" to if (value.isNullOrEmpty()) "0" else "1", "fullness_mark" to !value.isNullOrEmpty(),
                        "placeholder" to mapOf("first_name" to "Your name", "info" to "Tell about yourself")[id],
                        "value" to value, "max_length" to if (id == "first_name") DatingFormHandlers.MAX_NAME_LENGTH else 300,
                    )
                } + links.map { (id, title) ->
                    // The dating form's question steps, each opened at its step by the block's link.
                    val answered = DatingFormHandlers.answered(me, id)
                    mapOf(
                        "id" to id, "title" to title, "fullness" to if (answered) "1" else "0", "fullness_mark" to answered,
                        "placeholder" to mapOf("chips" to "What you like", "personal" to "Height, smoking, children")[id],
                        "link" to mapOf("view" to "dating_form", "view_data" to Gson().toJson(mapOf("route" to id))),
                    )
                },
            )
        }
        server.route("POST", "v8/customers/blogger/{user_id}/edit/") { call ->
            val me = mine(call)
            call.json.getAsJsonArray("blocks")?.forEach { block ->
                val field = fields[block.asJsonObject.get("id").asString] ?: throw BackendServer.Refused(400, "no field ${block.asJsonObject.get("id")}")
                val value = block.asJsonObject.get("value").asString.trim()
                if (field == "first_name" && value.isEmpty()) throw BackendServer.Refused(400, "Enter a name")
                me.addProperty(field, value)
            }
            null
        }
        server.route("GET", "v8/customers/blogger/{user_id}/settings/") { call ->
            val me = mine(call)
            val documents = listOf("Terms of use" to "authorization").map { (title, page) ->
                mapOf("title" to title, "link" to mapOf("view" to "browser", "view_data" to "${call.baseUrl}v8/content/pages/$page/"))
            }
            mapOf(
                "info" to mapOf(
                    "name" to me.text("first_name").orEmpty(),
                    "phone_number" to me.text("phone"),
                    "gender" to mapOf("m" to "Man", "f" to "Woman")[me.text("sex")].orEmpty(),
                    "age" to me.text("birthday"),
                    "hint" to "Your name, gender and birthday are shown in your profile",
                    "url" to null,
                ),
                "dating" to mapOf(
                    "description" to "Others see your profile in dating",
                    "is_enabled" to (me.get("id").asString in store.datingEnabled),
                    "form_button" to mapOf("label" to "Edit the form"),
                ),
                "app_configuration" to mapOf(
                    "description" to "",
                    "items" to listOf(
                        mapOf("id" to "notification_settings", "button" to mapOf("label" to "Notifications")),
                        mapOf("id" to "documents", "button" to mapOf("label" to "Documents", "view" to "documents", "view_data" to Gson().toJson(documents))),
                    ),
                ),
            )
        }
        server.route("GET", "v8/customers/blogger/{user_id}/notification-settings/") { call ->
            val saved = mine(call).getAsJsonObject("notifications")
            mapOf("title" to "Notifications", "settings" to notifications.map { (key, label) ->
                mapOf("key" to key, "label" to label, "hint" to "", "value" to (saved?.get(key)?.asBoolean ?: true))
            })
        }
        server.route("POST", "v8/customers/blogger/{user_id}/notification-settings/") { call ->
            val me = mine(call)
            val saved = me.getAsJsonObject("notifications") ?: JsonObject().also { me.add("notifications", it) }
            call.json.getAsJsonArray("data")?.forEach { setting ->
                val key = setting.asJsonObject.get("key").asString
                if (key !in notifications) throw BackendServer.Refused(400, "no setting $key")
                saved.add(key, setting.asJsonObject.get("value"))
            }
            null
        }
    }
}
