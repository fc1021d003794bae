/*
 * Turns a JSON form step into the matching DorsaToStep subclass by reading its "type" string. It
 * picks a concrete class for that type, parses the whole object into it with the injected Gson,
 * then sets stepType to the enum constant whose serializedName matched. Unknown types and JSON
 * syntax errors give null instead of a step.
 */
package ru.meltenex.sunlight.dating_form_impl.data.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import dating.form.DorsaToAgeStep
import dating.form.DorsaToAvatarStep
import dating.form.DorsaToGenderStep
import dating.form.DorsaToGeoPermissionStep
import dating.form.DorsaToGeoStep
import dating.form.DorsaToNameStep
import dating.form.DorsaToPersonalInfoStep as DatingFormPersonalStep
import dating.form.DorsaToQuestionsStep
import dating.form.DorsaToStep2 as DorsaToStep
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.network.di.DefaultGson
import java.lang.reflect.Type

class DorsaToStepDeserializer(@DefaultGson private val gson: Gson) :
    JsonDeserializer<DorsaToStep> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DorsaToStep? {
        // Requires json to be an object with a string-like "type" member. An unknown type value
        // becomes null below, but a missing one is not handled that way here.
        val type = json.asJsonObject.get("type").asString
        val clazz: Class<out DorsaToStep> = when (type) {
            DorsaToStepType.DATING_NAME.serializedName -> DorsaToNameStep::class.java
            DorsaToStepType.AGE.serializedName -> DorsaToAgeStep::class.java
            DorsaToStepType.GENDER.serializedName -> DorsaToGenderStep::class.java
            DorsaToStepType.GEO.serializedName -> DorsaToGeoStep::class.java
            DorsaToStepType.GEO_PERMISSION.serializedName -> DorsaToGeoPermissionStep::class.java
            DorsaToStepType.CHIPS.serializedName -> DorsaToQuestionsStep::class.java
            DorsaToStepType.PERSONAL.serializedName -> DatingFormPersonalStep::class.java
            // Relationship-type steps reuse the personal-info class, so only the stepType set
            // below tells these two kinds apart.
            DorsaToStepType.RELATIONSHIP_TYPE.serializedName -> DatingFormPersonalStep::class.java
            DorsaToStepType.AVATAR.serializedName -> DorsaToAvatarStep::class.java
            else -> null
        } ?: return null

        return try {
            // The find always succeeds because type already matched one of the branches above. For
            // example, "age" parses into DorsaToAgeStep with stepType AGE.
            json.let { gson.fromJson(it, clazz) }?.apply { stepType = DorsaToStepType.values().find { it.serializedName == type } }
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
