/*
 * Backend stand-in (see BackendServer): the dating form (DorsaToApi). Its steps are built from the signed-in
 * customer's profile (the name, gender and birthday already saved are shown as the answers), the check lists
 * the steps whose answers are still missing (once dating is on, also the city, the permission to find it and
 * the photo), the name is validated before it is saved through the profile call, and the question answers
 * (the chips and the personal info with the height) are kept on the customer and shown as chosen.
 */
package backend

import com.google.gson.JsonObject

object DatingFormHandlers {
    /** The steps of the form in their order, with the profile field that each one fills. */
    private val steps = linkedMapOf("dating_name" to "first_name", "gender" to "sex", "age" to "birthday")

    /** What dating asks of a customer once it is on, in this order: the city, a photo, the permission to find people nearby. */
    private val datingSteps = listOf("geo", "avatar", "geo_permission")

    /** The questions of the chips step (up to five choices in all) and of the personal step, with their choices. */
    private val questions = mapOf(
        "chips" to listOf("interests" to ("Interests" to listOf("sport" to "Sport", "music" to "Music", "travel" to "Travel",
            "films" to "Films", "books" to "Books", "cooking" to "Cooking", "games" to "Games"))),
        "personal" to listOf(
            "smoking" to ("Smoking" to listOf("no" to "No", "sometimes" to "Sometimes", "yes" to "Yes")),
            "children" to ("Children" to listOf("none" to "None", "have" to "Have", "want" to "Want")),
        ),
    )

    const val MAX_NAME_LENGTH = 30

    fun register(server: BackendServer) {
        server.route("GET", "v7/dating/form/step/") { call ->
            val me = call.me()
            val names = call.query["step"]?.let { listOf(it) } ?: (steps.keys + datingSteps + questions.keys)
            mapOf("steps" to names.map { step(it, me, server.store) })
        }
        server.route("GET", "v7/dating/form/check/") { call ->
            val me = call.me()
            val id = me.get("id").asString
            val dating = if (id !in server.store.datingEnabled) emptyList() else datingSteps.filter {
                if (it == "avatar") me.get("avatar")?.takeUnless { it.isJsonNull } == null else id !in server.store.cityOf
            }
            mapOf("steps" to steps.filter { (_, field) -> me.get(field)?.takeUnless { it.isJsonNull } == null }.keys.toList() + dating)
        }
        server.route("POST", "v6/customers/validate/") { call ->
            call.me()
            val name = call.json.get("dating_name")?.asString.orEmpty().trim()
            when {
                name.isEmpty() -> throw BackendServer.Invalid("Enter a name")
                name.length > MAX_NAME_LENGTH -> throw BackendServer.Invalid("The name is longer than $MAX_NAME_LENGTH letters")
                !name.all { it.isLetter() || it == ' ' || it == '-' } -> throw BackendServer.Invalid("The name may hold letters only")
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

    /** Whether the customer has answered a question of the step (chips, personal). */
    fun answered(me: JsonObject, step: String): Boolean =
        questions.getValue(step).any { (id, _) -> me.getAsJsonObject("form_answers")?.has(id) == true }

    /** The titles of the choices that the customer chose in a step's questions, as the profile lists them. */
    fun chosen(me: JsonObject, step: String): List<String> = questions.getValue(step).flatMap { (id, question) ->
        val ids = me.getAsJsonObject("form_answers")?.getAsJsonArray(id)?.map { it.asString }.orEmpty()
        question.second.filter { it.first in ids }.map { it.second }
    }

    private fun step(name: String, me: JsonObject, store: BackendStore): Map<String, Any?> {
        val saved = steps[name]?.let { me.get(it) }?.takeUnless { it.isJsonNull }?.asString
        val answers = me.getAsJsonObject("form_answers")
        fun questions(step: String) = questions.getValue(step).map { (id, question) ->
            val chosen = answers?.getAsJsonArray(id)?.map { it.asString }.orEmpty()
            mapOf("id" to id, "title" to question.first, "choices" to question.second.map { (choice, title) ->
                mapOf("id" to choice, "title" to title, "selected" to (choice in chosen))
            })
        }
        // The city detected for the customer: the one chosen before, else the catalogue's first (as v3/cities/detect).
        val city = (store.cityOf[me.get("id").asString]?.let { id -> store.cities.first { it.id == id } } ?: store.cities.firstOrNull())
        val avatar = me.get("avatar")?.takeUnless { it.isJsonNull }?.asString
        val location = mapOf("image" to mapOf("url" to null))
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
                "age_comment" to "years old, shown in your profile", "birth_date" to saved,
            )
            "geo" -> mapOf("location_block" to location,
                "detected_city" to city?.let { mapOf("city_fias_id" to it.fiasId, "city_name" to it.name) })
            "geo_permission" -> mapOf("location_block" to location)
            "avatar" -> mapOf("avatar" to mapOf("image" to avatar?.let { mapOf("url" to it) }, "label" to "Add a photo", "has_avatar" to (avatar != null)))
            "chips" -> mapOf("id" to "chips", "questions" to questions("chips"))
            "personal" -> mapOf("id" to "personal", "questions" to questions("personal"),
                "height" to mapOf("title" to "Height, cm", "placeholder_text" to "170", "value" to answers?.get("height")?.asString))
            else -> throw BackendServer.Refused(404, "no step $name")
        }
        val buttons = when (name) {
            in steps -> mapOf("back_button_visible" to false, "main_button" to mapOf("label" to "Next"))
            "geo" -> mapOf("back_button_visible" to true, "main_button" to mapOf("label" to "I live in "),
                "other_button" to mapOf("label" to "Another city"), "notice" to "Others see your city in dating")
            "geo_permission" -> mapOf("back_button_visible" to true, "main_button" to mapOf("label" to "Allow"),
                "notice" to "The location shows you people nearby")
            else -> mapOf("back_button_visible" to true, "main_button" to mapOf("label" to if (name == "avatar") "Next" else "Save"))
        }
        return mapOf(
            "type" to name,
            "title" to mapOf("dating_name" to "What is your name?", "gender" to "Who are you?", "age" to "When were you born?",
                "geo" to "Where do you live?", "geo_permission" to "Find people nearby", "avatar" to "Add your photo",
                "chips" to "What do you like?", "personal" to "About you")[name],
            "subtitle" to mapOf("avatar" to "Others see it in dating", "chips" to "Choose up to five")[name],
            "show_progressbar" to true,
            "buttons" to buttons,
            "data" to data,
            "readonly" to false,
        )
    }
}
