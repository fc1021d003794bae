/*
 * Backend stand-in (see BackendServer): the dating form (DorsaToApi). Its steps are built from the signed-in
 * customer's profile (the name, gender and birthday already saved are shown as the answers), the check lists
 * the steps whose answers are still missing, the name is validated before it is saved through the profile
 * call, and the question answers are kept on the customer.
 */
package backend

import com.google.gson.JsonObject

object DatingFormHandlers {
    /** The steps of the form in their order, with the profile field that each one fills. */
    private val steps = linkedMapOf("dating_name" to "first_name", "gender" to "sex", "age" to "birthday")

    const val MAX_NAME_LENGTH = 30

    fun register(server: BackendServer) {
        server.route("GET", "v7/dating/form/step/") { call ->
            val me = call.me()
            val names = call.query["step"]?.let { listOf(it) } ?: steps.keys.toList()
            mapOf("steps" to names.map { step(it, me) })
        }
        server.route("GET", "v7/dating/form/check/") { call ->
            val me = call.me()
            mapOf("steps" to steps.filter { (_, field) -> me.get(field)?.takeUnless { it.isJsonNull } == null }.keys.toList())
        }
        server.route("POST", "v6/customers/validate/") { call ->
            call.me()
            val name = call.json.get("dating_name")?.asString.orEmpty().trim()
            when {
                name.isEmpty() -> throw BackendServer.Refused(400, "Enter a name")
                name.length > MAX_NAME_LENGTH -> throw BackendServer.Refused(400, "The name is longer than $MAX_NAME_LENGTH letters")
                !name.all { it.isLetter() || it == ' ' || it == '-' } -> throw BackendServer.Refused(400, "The name may hold letters only")
            }
            null
        }
        server.route("POST", "v7/dating/form/save/") { call ->
            val me = call.me()
            val answers = me.getAsJsonObject("form_answers") ?: JsonObject().also { me.add("form_answers", it) }
            call.json.getAsJsonArray("answers")?.forEach { answer ->
                answers.add(answer.asJsonObject.get("id").asString, answer.asJsonObject.get("choices"))
            }
            call.json.get("height")?.let { answers.add("height", it) }
            null
        }
    }

    private fun step(name: String, me: JsonObject): Map<String, Any?> {
        val saved = steps[name]?.let { me.get(it) }?.takeUnless { it.isJsonNull }?.asString
        val data: Map<String, Any?> = when (name) {
            "dating_name" -> mapOf(
                "dating_name" to saved,
                "input" to mapOf("title" to "Name", "placeholder_text" to "Your name", "subtitle" to "Others see it in your profile"),
            )
            "gender" -> mapOf(
                "id" to "gender", "max_choice" to 1, "min_choice" to 1,
                "choices" to listOf("m" to "Man", "f" to "Woman").map { (id, title) ->
                    mapOf("id" to id, "title" to title, "selected" to (id == saved))
                },
            )
            "age" -> mapOf(
                "age_restriction" to 18, "age_restriction_text" to "You must be 18 or older",
                "age_comment" to "Your age is shown in your profile", "birth_date" to saved,
            )
            else -> throw BackendServer.Refused(404, "no step $name")
        }
        return mapOf(
            "type" to name,
            "title" to mapOf("dating_name" to "What is your name?", "gender" to "Who are you?", "age" to "When were you born?")[name],
            "show_progressbar" to true,
            "buttons" to mapOf("back_button_visible" to false, "main_button" to mapOf("label" to "Next")),
            "data" to data,
            "readonly" to false,
        )
    }
}
