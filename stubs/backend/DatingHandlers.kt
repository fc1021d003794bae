/*
 * Backend stand-in (see BackendServer): sympathies between customers (a mutual one with its match page; one whose dating
 * is off is asked to turn it on), the chat
 * icebreakers, the dating switch of one's own
 * profile (DatingApi), the profiles (the name, the age from the birthday, the description, the city and interests) with one's sympathy and block (VideoReviewApi), and the
 * likes banner of the chat list (BradaTroApi), the lists of the sympathies screen (SympathyApi), and the user's
 * activities: the likes one has had (NotificationsApi).
 */
package backend

object DatingHandlers {
    /** A customer's age in whole years from the kept birthday ("yyyy-MM-dd") to today; null without one. */
    private fun ageOf(customer: com.google.gson.JsonObject): Int? = customer.get("birthday")?.takeUnless { it.isJsonNull }
        ?.let { java.time.Period.between(java.time.LocalDate.parse(it.asString), java.time.LocalDate.now()).years }

    fun register(server: BackendServer) {
        val store = server.store
        fun liked(from: String, to: String) = store.sympathies[from].orEmpty().contains(to)

        server.route("POST", "v7/dating/sympathy/{customer_id}/create/") { call ->
            val me = call.me().get("id").asString
            val other = call.path[0]
            if (other !in store.customers) throw BackendServer.Refused(404, "no customer $other")
            // A new like (a re-like after an unlike too) is dated now and not yet seen by the one liked.
            if (store.sympathies.getOrPut(me) { mutableSetOf() }.add(other)) {
                store.likedAt[me to other] = System.nanoTime()
                store.seenLikes[other]?.remove(me); store.seenForYou[other]?.remove(me)
            }
            // A card's like or skip (below) names its clip, which the feeds leave out then (VideoHandlers).
            call.json.get("clip_id")?.let { store.swiped.getOrPut(me) { mutableSetOf() } += it.asString }
            // One whose dating is off (a new customer) is asked to turn it on: the activation popup, with those who like them (none blocked).
            val activation = if (me in store.datingEnabled) emptyMap() else mapOf("dating_activation_popup" to mapOf(
                "title" to "Turn on dating", "text" to "Others see your likes once dating is on", "subtext" to "You can turn it off in your profile",
                "show_dating_profile_form" to true, "confirm_button" to mapOf("label" to "Turn on"), "skip_button" to mapOf("label" to "Not now"),
                "avatars" to (store.sympathies.filter { (_, to) -> me in to }.keys - store.blocks[me].orEmpty()).mapNotNull { store.customers[it]?.get("avatar")?.asString }.map { mapOf("url" to it) },
            ))
            if (!liked(other, me)) return@route mapOf("sympathy" to mapOf("status" to "YOUR_SYMPATHY")) + activation
            // A match: the match page (her video avatar played over her picture), with the push that the app shows as its in-app notification.
            val them = store.customers.getValue(other)
            val name = (them.get("first_name") ?: them.get("name"))?.asString.orEmpty()
            val avatar = mapOf("url" to them.get("avatar")?.asString)
            // the profile's chat button that the match puts in (as the profile page's sympathy_button)
            mapOf("sympathy" to mapOf("status" to "MUTUAL_SYMPATHY"), "sympathy_button" to mapOf("label" to "Write a message"), "popup" to mapOf(
                "label" to "It's a match", "username" to name, "years_old" to (ageOf(them) ?: 0),
                "button" to mapOf("label" to "Write a message"), "video" to mapOf("url" to them.get("video_avatar")?.asString),
                "background_image" to avatar, "text" to "You like each other",
                "push" to mapOf("title" to "It's a match", "description" to "You like each other", "username" to name, "avatar" to avatar),
            )) + activation
        }
        // The icebreakers that a chat with a customer opens with (the same for every customer), and their pictures.
        server.route("GET", "v3/chat/icebreakers/") { call ->
            call.me()
            mapOf("text" to store.icebreakerText, "icebreakers" to store.icebreakers.keys.map {
                mapOf("image" to mapOf("url" to "${call.baseUrl}v3/chat/icebreakers/$it"), "to_foreground" to true)
            })
        }
        server.route("GET", "v3/chat/icebreakers/{name}") { call ->
            BackendServer.Raw(store.icebreakers[call.path[0]] ?: throw BackendServer.Refused(404, "no icebreaker"), "image/png")
        }
        server.route("POST", "v7/dating/sympathy/{customer_id}/delete/") { call ->
            val me = call.me().get("id").asString
            val other = call.path[0]
            store.sympathies[me]?.remove(other)
            call.json.get("clip_id")?.let { store.swiped.getOrPut(me) { mutableSetOf() } += it.asString }
            mapOf("sympathy" to mapOf("status" to if (liked(other, me)) "SYMPATHY_FOR_YOU" else "SYMPATHY_CANCELED"))
        }
        fun status(me: String, other: String) = when {
            liked(me, other) && liked(other, me) -> "MUTUAL_SYMPATHY"
            liked(me, other) -> "YOUR_SYMPATHY"
            liked(other, me) -> "SYMPATHY_FOR_YOU"
            else -> "WITHOUT_SYMPATHY"
        }
        // Customers, those who like one by the newest like first (those without a date, as a test or the start command put
        // them, after the dated ones, the last put first): the order of For you's likers, the chat list's banner and the activities.
        fun newestFirst(me: String) = store.sympathies.keys.reversed().sortedByDescending { store.likedAt[it to me] ?: Long.MIN_VALUE }

        // The sympathies screen's tabs: those who like me and whom I have not answered, the newest like first
        // (sympathy_for_you), and those whom I like (your_sympathy), but none whom I blocked (as the feeds); one page.
        server.route("GET", "v7/dating/sympathy/list/") { call ->
            val me = call.me().get("id").asString
            val ids = when (call.query["tab"]) {
                "sympathy_for_you" -> newestFirst(me).filter { liked(it, me) && !liked(me, it) }
                "your_sympathy" -> store.sympathies[me].orEmpty().toList()
                else -> throw BackendServer.Refused(400, "no tab ${call.query["tab"]}")
            } - store.blocks[me].orEmpty()
            if (call.query["tab"] == "sympathy_for_you") store.seenForYou.getOrPut(me) { mutableSetOf() } += ids
            mapOf(
                "items" to ids.mapNotNull { store.customers[it] }.map { other ->
                    val id = other.get("id").asString
                    mapOf(
                        "customer_id" to id,
                        "username" to (other.get("first_name") ?: other.get("name"))?.asString.orEmpty(),
                        "years_old" to ageOf(other)?.toString(),
                        "avatar" to mapOf("url" to other.get("avatar")?.asString),
                        "marker_icon" to mapOf("url" to null),
                        "button" to mapOf("label" to if (liked(me, id)) "Liked" else "Like"),
                        "status" to status(me, id),
                    )
                },
                "empty_message" to "No sympathies yet",
                "pagination" to mapOf("next_page_params" to null),
            )
        }
        server.route("GET", "v8/customers/blogger/{user_id}/") { call ->
            val me = call.me().get("id").asString
            val other = store.customers[call.path[0]] ?: throw BackendServer.Refused(404, "no customer ${call.path[0]}")
            val id = other.get("id").asString
            mapOf("profile" to mapOf(
                "name" to (other.get("first_name") ?: other.get("name"))?.asString.orEmpty(),
                "age" to ageOf(other),
                "avatars" to ProfileHandlers.avatars(other),
                "sympathy" to mapOf("status" to status(me, id)),
                // the sympathy's button: the chat button once it is mutual (the app reads the status only with it)
                "sympathy_button" to mapOf("label" to "Write a message"),
                "is_blocked" to store.blocks[me].orEmpty().contains(id),
                // the "About me" that the customer saved (one's own page's, editable, is own's)
                "description" to mapOf("value" to other.get("description")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), "is_editable" to false),
                "analytics" to mapOf("blogger_id" to id, "is_own" to (id == me)),
                // The city that the customer has chosen (a tap on one's own opens the region select).
                "information" to mapOf("labels" to listOfNotNull(mapOf("id" to "city", "type" to "filled_block", "title" to "City",
                    "value" to store.cityOf[id]?.let { city -> store.cities.first { it.id == city }.name },
                    "placeholder" to if (id in store.cityOf) "" else "Choose your city").takeIf { id == me || id in store.cityOf },
                    // the interests chosen in the dating form (a tap on one's own opens its step)
                    mapOf("id" to "chips", "type" to "bold_block", "title" to "Interests",
                        "data" to DatingFormHandlers.chosen(other, "chips").map { mapOf("label" to it) },
                        "link" to mapOf("view" to "dating_form", "view_data" to "{\"route\":\"chips\"}"))
                        .takeIf { id == me || DatingFormHandlers.answered(other, "chips") })),
            ) + if (id == me) ProfileHandlers.own(store, other) else mapOf("video_block" to mapOf("title" to "Videos", "all_videos_label" to "All")))
        }
        for (action in listOf("block", "unblock")) {
            server.route("POST", "v7/complaints/$action-user/") { call ->
                val blocked = store.blocks.getOrPut(call.me().get("id").asString) { mutableSetOf() }
                val other = call.json.get("id")?.asString ?: throw BackendServer.Refused(400, "no id")
                if (action == "block") blocked += other else blocked -= other
                null
            }
        }
        // The banner above the chat list: the likes that one has not answered yet (none of those one blocked), the newest first.
        server.route("GET", "v7/notifications/dating-banner/") { call ->
            val me = call.me().get("id").asString
            val likers = newestFirst(me).filter { liked(it, me) && !liked(me, it) } - store.blocks[me].orEmpty()
            mapOf("banner" to mapOf(
                "title" to if (likers.isEmpty()) "No new likes yet" else if (likers.size == 1) "1 new like" else "${likers.size} new likes",
                "subtitle" to "See who likes you",
                "link" to mapOf("view" to "slplay_fenbefen", "view_data" to "{\"tab\":\"sympathy_for_you\"}", "view_title" to null),
                "icon" to null,
                "like_label" to "Likes",
                "like_counter" to likers.size.toString(),
                "likes" to likers.map { mapOf("avatar" to mapOf("url" to store.customers[it]?.get("avatar")?.asString)) },
            ))
        }
        // The user activities screen: one group with a row for each customer who likes one (none blocked), the newest like first
        // (those without a date, as a test or the start command put them, after the dated ones), 20 a page; the next page's
        // parameter is the last row's liker, and that page goes on after them in that order (which a new like or a block
        // between two pages doesn't shift).
        server.route("GET", "v7/notifications/list/") { call ->
            val me = call.me().get("id").asString
            val order = newestFirst(me)
            val likers = order.filter { me in store.sympathies.getValue(it) } - store.blocks[me].orEmpty()
            fun name(id: String) = store.customers[id]?.let { (it.get("first_name") ?: it.get("name"))?.asString }.orEmpty()
            val after = call.query["after"]?.let(order::indexOf) ?: -1
            val rest = likers.filter { order.indexOf(it) > after }
            store.seenLikes.getOrPut(me) { mutableSetOf() } += rest.take(20)
            mapOf(
                "pagination" to mapOf("next_page_params" to if (rest.size > 20) mapOf("after" to rest[19]) else null),
                "empty_block" to if (likers.isEmpty()) mapOf("title" to "No activity yet", "text" to "Likes you get show here") else null,
                "groups" to if (likers.isEmpty()) emptyList() else listOf(mapOf(
                    "id" to "likes",
                    "label" to "Likes",
                    "notifications" to rest.take(20).map { id ->
                        mapOf("type" to "default", "data" to mapOf(
                            "author" to mapOf("name" to name(id)),
                            "view" to "blogger_profile",
                            "view_data" to id,
                            "paragraphs" to listOf(mapOf("text" to if (liked(me, id)) "It's a match" else "${name(id)} likes you")),
                        ))
                    },
                )),
            )
        }
        for (action in listOf("enable", "disable")) {
            server.route("POST", "v8/customers/blogger/{customer_id}/dating/$action/") { call ->
                val me = call.me().get("id").asString
                if (call.path[0] != me) throw BackendServer.Refused(403, "not your profile")
                if (action == "enable") store.datingEnabled += me else store.datingEnabled -= me
                mapOf("dating" to mapOf("is_enabled" to (me in store.datingEnabled), "description" to ""))
            }
        }
    }
}
