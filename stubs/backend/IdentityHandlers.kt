/*
 * Backend stand-in (see VkApiHandlers): the VK API's identity methods. The server keeps the user's contact card (its
 * phones, e-mails and addresses): identity.getCard, identity.getLabels (the labels an entry may take), and add/edit of
 * each kind of entry, which answer with the entry saved (an edit of an id that the card lacks fails).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class IdentityHandlers {
    private val card = JsonObject().apply { listOf("phones", "emails", "addresses").forEach { add(it, JsonArray()) } }
    private var lastId = 0

    /** The method's answer ({"response": ...}), or null for a method that is not the card's. */
    fun answer(method: String, params: JsonObject): JsonObject? {
        val response = when (method) {
            "identity.getCard" -> card
            "identity.getLabels" -> JsonArray().apply { LABELS.forEachIndexed { i, name -> add(label(i + 1, name)) } }
            "identity.addPhone", "identity.editPhone" -> save("phones", params, "number" to "phone_number")
            "identity.addEmail", "identity.editEmail" -> save("emails", params, "email" to "email")
            "identity.addAddress", "identity.editAddress" -> save("addresses", params, "specified_address" to "specified_address",
                "full_address" to "specified_address", "postal_code" to "postal_code", "city_id" to "city_id", "country_id" to "country_id")
            else -> return null
        }
        return JsonObject().apply { add("response", response) }
    }

    private fun label(id: Int, name: String) = JsonObject().apply { if (id != 0) addProperty("id", id); addProperty("name", name) }

    private fun save(list: String, params: JsonObject, vararg fields: Pair<String, String>): JsonObject {
        val entries = card.getAsJsonArray(list)
        val entry = params.get("id")?.asInt?.let { id -> entries.map { it.asJsonObject }.first { it.get("id").asInt == id } }
            ?: JsonObject().also { it.addProperty("id", ++lastId); entries.add(it) }
        val labelId = params.get("label_id")?.asInt ?: 0
        entry.add("label", label(labelId, params.get("label_name")?.asString ?: LABELS[labelId - 1]))
        fields.forEach { (key, param) -> entry.add(key, params.get(param)) }
        return entry
    }

    private companion object {
        val LABELS = listOf("Home", "Work")
    }
}
