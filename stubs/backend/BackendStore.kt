/*
 * The in-memory state of the backend stand-in (see BackendServer): app settings, sign-in codes and
 * sessions, customers and their profiles, sympathies, dating switches, video reviews and their comments, pings and events.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID

class BackendStore {
    private val random = SecureRandom()

    /**
     * App settings: the config, the A/B test variants, the onboarding slides and the content pages by name; empty until
     * set, but the config's ping delay (the app pings its online status once a minute) and the sign-in pages
     * ("onboarding", "authorization"), which hold the texts of the phone and code screens.
     */
    val config = JsonObject().apply {
        add("base", JsonObject().apply {
            addProperty("customer_status_service_ping_delay_second", 60)
            // sign-in with VK ID is offered, as the app's server does (ConfigBase.isVkIdEnable)
            addProperty("vk_id_enable", true)
        })
    }
    val abTests = linkedMapOf<String, Int>()
    val onboardingSlides = mutableListOf<JsonObject>()
    private val signInPage: JsonObject = Gson().toJsonTree(mapOf(
        "phone_page" to mapOf(
            "fallback_image" to "", "video" to mapOf<String, Any>(), "title" to "Sign in with your phone number",
            "contract" to mapOf("text" to "By going on you accept the terms of use", "urls" to listOf<String>()),
            "obtain_code_button" to mapOf("text" to "Get a code"), "auth_later_button" to mapOf("text" to "Later"),
        ),
        "auth_code_page_sms" to codePage("We sent you a code by SMS"),
        "auth_code_page_flashcall" to codePage("We are calling you: the code is the last digits of the number"),
    )).asJsonObject
    val pages = mutableMapOf("onboarding" to signInPage, "authorization" to signInPage.deepCopy())

    private fun codePage(subtitle: String) = mapOf(
        "title" to "Enter the code", "subtitle" to subtitle,
        "text_block_new_code" to mapOf("text" to "A new code in", "time_interval_sec" to 60),
        "get_new_code_button" to mapOf("text" to "Get a new code"),
        "another_phone_number_button" to mapOf("text" to "Another number"),
    )

    /** The app installs that opened the app (AppInfoApi), by their push token: language, attribution ids, opens. */
    val appInstalls = linkedMapOf<String, JsonObject>()

    /** The mini-apps' storage (the VK API's storage.*): each app's (by its id) keys and values. */
    val appStorage = mutableMapOf<String, MutableMap<String, String>>()

    /** Sign-in: the code sent for each check meta, and the phone or email that it was sent to. */
    class PendingCode(val login: String, val code: String)
    val pendingCodes = mutableMapOf<String, PendingCode>()
    /** The VK passwords of phones or emails (set by a test or a steps file), which the password grant checks. */
    val passwords = mutableMapOf<String, String>()
    val sessions = mutableMapOf<String, String>()
    /** VK ID's silent tokens (VK's sign-in page issues them, the app's exchange takes each once), by the VK phone. */
    val vkSilentTokens = mutableMapOf<String, String>()
    val customers = linkedMapOf<String, JsonObject>()
    /** The last customer id given: a deleted customer's id is not given again. */
    private var lastCustomerId = 0

    /** Dating: who liked whom, who blocked whom, and whose dating is switched on. */
    val sympathies = mutableMapOf<String, MutableSet<String>>()
    val blocks = mutableMapOf<String, MutableSet<String>>()
    val datingEnabled = mutableSetOf<String>()
    /** The likers whose likes each customer's activities list has shown (read: no longer its profile's badge). */
    val seenLikes = mutableMapOf<String, MutableSet<String>>()
    /** The likers whose likes each customer's For you list has shown (read: no longer counted on the For you tab). */
    val seenForYou = mutableMapOf<String, MutableSet<String>>()
    /** When each like (liker to liked) was made, a re-like anew (System.nanoTime): the activities list shows the newest first. */
    val likedAt = mutableMapOf<Pair<String, String>, Long>()
    /** The clips that each customer skipped or liked on a feed's card (the clip_id of the sympathy call): not served again. */
    val swiped = mutableMapOf<String, MutableSet<String>>()

    /** The icebreakers of chats: their text and pictures (PNG) by file name; one plain picture to begin with. */
    var icebreakerText = "Say hello"
    val icebreakers = linkedMapOf("wave.png" to java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))

    /** Reports: who reported which customer or clip, and with what text. */
    // the feedback service: campaigns by app id (none until some are added), visits, answers by project, screenshots by name
    val feedbackCampaigns = mutableMapOf<String, com.google.gson.JsonArray>()
    val feedbackVisits = mutableListOf<JsonObject>()
    val feedbackAnswers = mutableListOf<Pair<String, JsonObject>>()
    val feedbackScreenshots = mutableMapOf<String, String>()
    // pictures that campaigns show (image fields), by name
    val feedbackImages = mutableMapOf<String, ByteArray>()

    data class Report(val from: String, val kind: String, val id: String, val text: String)
    val reports = mutableListOf<Report>()

    /** App ratings: who rated the app, how many stars, and the comment if any. */
    data class Rating(val from: String, val stars: Int, val comment: String?)
    val ratings = mutableListOf<Rating>()

    /** Video reviews by clip id, in the order they were created, and the uploaded videos. */
    val reviews = linkedMapOf<String, JsonObject>()
    /** The last review id given: a deleted review's id is not given again (its comments stay, kept under that id). */
    var lastReviewId = 0
    val videos = mutableMapOf<String, ByteArray>()
    /** The tus uploads under way: the bytes received so far, by clip id. */
    val uploads = mutableMapOf<String, ByteArray>()
    data class Hit(val customer: String, val clip: String, val source: String)
    val hits = mutableListOf<Hit>()

    /**
     * Customers who signed up before (the start command adds them, so that a new customer's feeds are not empty):
     * each with a name and one uploaded clip, as VideoHandlers keeps them; the clips' video and preview addresses
     * are on this server, which holds no video for them; each with
     * the location of her city (Moscow, Saint Petersburg), as the app sends it (RegionHandlers), so that the distance to
     * her can be told.
     */
    fun addOthersWithClips(baseUrl: String) {
        listOf(Triple("Maria", "Hi, I like hiking", 55.7558 to 37.6173), Triple("Olga", "Coffee and films", 59.9343 to 30.3351))
            .forEachIndexed { i, (name, text, at) ->
            val customer = customerFor("+7999000000$i", "phone").apply {
                addProperty("first_name", name)
                add("location", JsonObject().apply { addProperty("latitude", at.first); addProperty("longitude", at.second) })
            }
            val id = (++lastReviewId).toString()
            reviews[id] = JsonObject().apply {
                addProperty("id", id)
                addProperty("text", text)
                add("author", JsonObject().apply {
                    addProperty("name", name)
                    add("blogger_profile", JsonObject().apply { add("id", customer.get("id")) })
                })
                addProperty("state", "uploaded")
                add("video", JsonObject().apply { addProperty("url", "${baseUrl}upload/$id/") })
                add("preview", JsonObject().apply { addProperty("url", "${baseUrl}upload/$id/") })
            }
        }
    }

    /**
     * Maria, the first of the others (addOthersWithClips), likes the customer who signs up next (the id that customerFor
     * gives next), as if she had liked her card (the start command adds it for its step "serve likes").
     */
    fun addLikeForNext() {
        sympathies.getOrPut(customers.keys.first()) { mutableSetOf() } += (lastCustomerId + 1).toString()
    }

    /**
     * The dating onboarding's slides (the start command adds them for its step "serve onboarding"): an intro slide and
     * a top video slide with the first of the others' clips (addOthersWithClips), in the shape that OnboardingApi reads.
     */
    fun addOnboardingSlides(baseUrl: String) {
        onboardingSlides += com.google.gson.JsonParser.parseString("""
            [{"type": "intro", "is_hidden": false, "data": {"main_logo_hidden": false, "label": "Dating with video",
               "text": "Meet people nearby: watch their clips and like the ones you like", "next_button": {"label": "Next"}}},
             {"type": "top_video", "data": {"label": "Record a clip about yourself", "next_button": {"label": "Fill in the form"},
               "video": {"url": "${baseUrl}upload/1/"}, "video_preview": {"url": "${baseUrl}upload/1/"}}}]
        """).asJsonArray.map { it.asJsonObject }
    }

    /**
     * A feedback campaign (the start command adds it) for the event "appOpen", which the app starts when it comes back
     * from the background: a popup with a header, a question and Send.
     */
    fun addAppOpenCampaign(appId: String) {
        feedbackCampaigns[appId] = com.google.gson.JsonParser.parseString("""
            [{"campaignId": 9, "projectId": 4, "type": "101", "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
              "pages": [{"id": "p1", "type": "2", "fields": [{"id": "f1", "type": "header", "value": "Glad to see you back"},
                {"id": "f2", "type": "radiobuttons", "value": "Do you like the app?",
                 "options": [{"id": "yes", "value": "Yes"}, {"id": "no", "value": "No"}]},
                {"id": "f3", "type": "screenshot", "value": "Show us what you see",
                 "buttons": {"create": "Take a screenshot", "upload": "From the gallery"}}],
                "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}]}]
        """).asJsonArray
    }

    /**
     * A second campaign for "appOpen" (the start command adds it after the first): a bottom sheet ("102") of three
     * pages that the service serves once the popup's single visit is spent (FeedbackHandlers), shown at once (its
     * own delay 0). Page 1: an NPS score (required) and a rating; a score up to 6 goes on to page 2 (a smile, check
     * boxes whose "Messaging" shows a comment, an e-mail), a higher one straight to the last page (a picture of the
     * service's, a text), which closes by itself after 3 s.
     */
    fun addBottomSheetCampaign(appId: String, baseUrl: String) {
        feedbackImages["thanks.png"] = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        feedbackCampaigns.getOrPut(appId) { com.google.gson.JsonArray() }.addAll(com.google.gson.JsonParser.parseString("""
            [{"campaignId": 10, "projectId": 4, "type": "102", "campaignDelayTimer": 0, "autoclose": 3,
              "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
              "pages": [
                {"id": "p1", "type": "1", "fields": [{"id": "f1", "type": "header", "value": "A few questions"},
                  {"id": "f2", "type": "nps", "value": "Would you recommend the app to a friend?", "required": true,
                   "warning": "Choose a score", "messages": {"negative": "Unlikely", "positive": "Very likely"}},
                  {"id": "f3", "type": "rating", "value": "Rate the Play feed", "ratingCount": 5,
                   "messages": {"negative": "Bad", "positive": "Great"}}],
                 "buttons": [{"id": "b1", "type": "button", "text": "Next"}]},
                {"id": "p2", "type": "1", "fields": [
                  {"id": "f4", "type": "smiles", "value": "How are your matches?",
                   "smiles": {"zero": {}, "one": {}, "two": {}, "three": {}, "four": {}}},
                  {"id": "f5", "type": "checkboxes", "value": "What do you use most?", "mode": "multi",
                   "options": [{"id": "play", "value": "Watching clips"}, {"id": "chats", "value": "Messaging"},
                     {"id": "record", "value": "Recording"}]},
                  {"id": "f6", "type": "comment", "value": "What would you change in the chats?", "placeholder": "Your idea"},
                  {"id": "f7", "type": "email", "value": "Your e-mail for our answer", "placeholder": "name@example.com"}],
                 "buttons": [{"id": "b2", "type": "button", "text": "Next"}]},
                {"id": "p3", "type": "2", "fields": [{"id": "f8", "type": "image", "value": "${baseUrl}feedback/images/thanks.png"},
                  {"id": "f9", "type": "text", "value": "Thank you! Your answers help us."}],
                 "buttons": [{"id": "b3", "type": "button", "text": "Close"}]}],
              "transforms": [
                {"id": "t1", "from": {"page": "p1", "field": "f2"}, "to": {"action": "transition", "type": "page", "value": "p2"},
                 "condition": {"rule": "contain", "value": ["0", "1", "2", "3", "4", "5", "6"]}},
                {"id": "t2", "from": {"page": "p1", "field": "f2"}, "to": {"action": "transition", "type": "page", "value": "p3"},
                 "condition": {"rule": "filled", "value": []}},
                {"id": "t3", "from": {"page": "p2", "field": "f5"}, "to": {"action": "show", "type": "field", "value": "f6"},
                 "condition": {"rule": "contain", "value": ["chats"]}}]}]
        """).asJsonArray)
    }

    /** The rules of a new video review (RecordHandlers): hint slides (none until set), comment limits, timers and clip lengths (s). */
    class ReviewRules {
        val hintSlides = mutableListOf<Map<String, String>>()
        var hintButton = "Got it"
        var placeholder = "Tell about yourself"
        var minLength = 3
        var maxLength = 200
        val timers = mutableListOf(3, 10)
        val durations = mutableListOf(15, 30, 60)
        var defaultDuration = 15
    }
    val reviewRules = ReviewRules()

    /** Profile pictures by customer id, and video avatars by their id (AvatarHandlers). */
    val avatars = mutableMapOf<String, ByteArray>()
    val videoAvatars = mutableMapOf<String, ByteArray>()

    /** Comments of video reviews, in the order they were written; an answer names the top comment of its thread. */
    class Comment(val id: String, val authorId: String, val reviewId: String, var text: String, val parentId: String?, val repliedTo: String?) {
        val createdAt = "just now"
        var edited = false
        val likes = mutableSetOf<String>()
    }
    val comments = mutableListOf<Comment>()
    /** The last comment id given: a deleted comment's id is not given again (the app hides a deleted one by its id). */
    private var lastCommentId = 0

    fun newComment(authorId: String, reviewId: String, text: String, parentId: String?, repliedTo: String?): Comment =
        Comment((++lastCommentId).toString(), authorId, reviewId, text, parentId, repliedTo).also(comments::add)

    /** Cities: the catalogue (id, FIAS id, name, region line, outlets), and the city each customer chose ("" without a session). */
    data class City(val id: String, val fiasId: String, val name: String, val info: String, val outlets: Int)
    val cities = mutableListOf(
        City("1", "fias-1", "Moscow", "Moscow", 12),
        City("2", "fias-2", "Saint Petersburg", "Saint Petersburg", 7),
        City("3", "fias-3", "Kazan", "Republic of Tatarstan", 3),
        City("4", "fias-4", "Omsk", "Omsk Oblast", 0),
    )
    val cityOf = mutableMapOf<String, String>()

    /** Deleting an account: the agreement that the app shows first, and the code sent to each customer, with its end (ms). */
    val deactivationAgreement: JsonObject = Gson().toJsonTree(mapOf(
        "title" to "Delete the account",
        "checkboxes" to listOf(mapOf(
            "text" to "I understand that my profile, videos, matches and chats are deleted for good",
            "error" to "Tick the box to go on",
            "description" to mapOf("view" to "documents", "view_title" to "Terms of deletion"),
        )),
        "deactivate_button" to mapOf("label" to "Delete", "confirmation_title" to "Delete the account?",
            "confirmation_description" to "A code will be sent to you to confirm it"),
    )).asJsonObject
    data class DeactivationCode(val code: String, val expiresAt: Long)
    val deactivationCodes = mutableMapOf<String, DeactivationCode>()

    /**
     * Verifying one's profile photo (CustomerVerificationApi): the slides that the app shows (the example, then the
     * photo to take with the gesture), the page shown once a photo is sent, and the photo that each customer sent.
     */
    val verificationSlides: JsonArray = Gson().toJsonTree(listOf(
        mapOf("type" to "example", "data" to mapOf(
            "title" to "Verify your profile", "description" to "Take a photo showing the same gesture as in the example",
            "photo" to mapOf("url" to ""), "photo_button" to mapOf("view" to "camera", "view_title" to "Take a photo"),
        )),
        mapOf("type" to "comparing", "data" to mapOf(
            "title" to "Compare the photos", "description" to "Is the gesture the same?", "photo" to mapOf("url" to ""),
            "verification_gesture" to "thumbs_up", "retry_button" to mapOf("view_title" to "Take another"),
            "next_button" to mapOf("view_title" to "Send"),
        )),
    )).asJsonArray
    val verificationSent: JsonObject = Gson().toJsonTree(mapOf(
        "photo" to mapOf("url" to ""), "title" to "The photo is sent", "description" to "We will check it soon",
        "close_button" to mapOf("view_title" to "Close"),
    )).asJsonObject
    class Verification(val gesture: String, val photo: ByteArray)
    val verifications = mutableMapOf<String, Verification>()

    /** The last ping of each customer (ms), the analytics events as they came and the pushes confirmed as received. */
    val pings = mutableMapOf<String, Long>()
    val events = mutableListOf<String>()
    val approvedPushes = mutableSetOf<String>()

    fun customerOf(session: String?): JsonObject? = session?.let(sessions::get)?.let(customers::get)

    fun newCode(): String = (1000 + random.nextInt(9000)).toString()

    fun newToken(): String = UUID.randomUUID().toString()

    /** The customer who signs in with this phone or email, made on the first sign-in. */
    fun customerFor(login: String, field: String): JsonObject =
        customers.values.firstOrNull { it.get(field)?.asString == login }
            ?: JsonObject().apply {
                addProperty("id", (++lastCustomerId).toString())
                addProperty(field, login)
                customers[get("id").asString] = this
            }

    /** The VK mailboxes' names (the VK API's email.canCreate and email.create, see AuthHandlers). */
    val mailboxes = mutableSetOf<String>()
}
