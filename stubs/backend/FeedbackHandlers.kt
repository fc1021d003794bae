/*
 * Backend stand-in (see BackendServer): the feedback service that the feedback SDK calls below its
 * apiUrlDedicated (xyz.ixrenia.screenshot.ApiEndpoint), here below feedback/: an app's campaigns, visits,
 * answers and screenshots, and the pictures that campaigns show. A campaign of a single visit is no longer
 * served to a device that visited it. Its answers are the service's own JSON, without the backend's envelope.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FeedbackHandlers {
    private val gson = Gson()

    private fun json(answer: Any) = BackendServer.Raw(gson.toJson(answer).toByteArray(), "application/json; charset=utf-8")

    fun register(server: BackendServer) {
        val store = server.store
        server.route("GET", "feedback/campaigns/{appId}/{uid}") { call ->
            // a campaign of a single visit (its trigger's isMultiVisited unset or false) is served to a device until it visits it
            val visited = store.feedbackVisits.filter { it.get("uid")?.asString == call.path[1] }.map { it.get("campaignId").asInt }.toSet()
            val campaigns = JsonArray().apply {
                store.feedbackCampaigns[call.path[0]]?.forEach { campaign ->
                    val multi = campaign.asJsonObject.getAsJsonArray("targeting")?.firstOrNull()?.asJsonObject?.get("isMultiVisited")?.asBoolean == true
                    if (multi || campaign.asJsonObject.get("campaignId").asInt !in visited) add(campaign)
                }
            }
            json(JsonObject().apply { add("data", campaigns) })
        }
        server.route("GET", "feedback/images/{name}") { call ->
            val image = store.feedbackImages[call.path[0]] ?: throw BackendServer.Refused(404, "no image")
            BackendServer.log("feedback image ${call.path[0]}")
            BackendServer.Raw(image, "image/png")
        }
        server.route("POST", "feedback/visits") { call ->
            val visit = call.json
            store.feedbackVisits += visit
            BackendServer.log("feedback visit of campaign ${visit.get("campaignId")}")
            json(mapOf("message" to "visit ${store.feedbackVisits.size} of campaign ${visit.get("campaignId")}"))
        }
        server.route("POST", "feedback/projects/{projectId}/answers") { call ->
            store.feedbackAnswers += call.path[0] to call.json
            BackendServer.log("feedback answers of project ${call.path[0]}: ${call.json.get("pages")}")
            json(mapOf("data" to mapOf("message" to "answers ${store.feedbackAnswers.size} of project ${call.path[0]}")))
        }
        server.route("POST", "feedback/screenshots") { call ->
            val screenshot = call.json
            val name = screenshot.get("fileName")?.asString ?: throw BackendServer.Refused(400, "no fileName")
            store.feedbackScreenshots[name] = screenshot.get("fileData")?.asString.orEmpty()
            BackendServer.log("feedback screenshot $name")
            json(mapOf("status" to "ok"))
        }
    }
}
