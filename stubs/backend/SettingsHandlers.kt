/*
 * Backend stand-in (see BackendServer): the app settings that the splash loads, the config
 * (ConfigApi), the A/B test variants (AbTestsApi), the onboarding slides (OnboardingApi) and the
 * content pages of sign-in (AuthApi), as the store holds them, and the record of each app install (AppInfoApi).
 */
package backend

import com.google.gson.JsonObject

object SettingsHandlers {
    fun register(server: BackendServer) {
        val store = server.store
        server.route("GET", "modules/app-control/v1/config/android/") {
            JsonObject().apply { add("config", store.config) }
        }
        server.route("GET", "v6/ab-tests/android/") {
            mapOf("ab-tests" to store.abTests)
        }
        server.route("GET", "v7/slplay/onboarding/") { call ->
            mapOf("onboarding" to mapOf("id" to call.query["version"].orEmpty(), "slides" to store.onboardingSlides))
        }
        server.route("GET", "v8/content/pages/{page}/") { call -> store.pages.getOrPut(call.path[0]) { JsonObject() } }
        for (event in listOf("open", "push")) {
            server.route("POST", "v1/app-info/$event/") { call ->
                val body = call.json
                val record = store.appInstalls.getOrPut(body["push_token"]?.asString.orEmpty()) { JsonObject() }
                body.entrySet().forEach { (name, value) -> record.add(name, value) }
                if (event == "open") record.addProperty("opens", (record["opens"]?.asInt ?: 0) + 1)
                null
            }
        }
    }
}
