/*
 * Tests GsonHolder.gson on VK API JSON. It reads a Donut group description through the ApiResponse
 * envelope into its "enabled" subtype, with a string user id turned into UserId. It rejects an
 * unknown "type". It reads booleans from 1 or "true" and writes them as 1 and 0.
 */
package com.vk.superapp.api.generated

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.groups.dto.GroupsGroupDonutDescriptionDto
import com.vk.api.generated.groups.dto.GroupsGroupDonutDescriptionDto.GroupsGroupDonutDescriptionLevelsEnabledDto
import com.vk.dto.common.id.UserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GsonHolderTest {

    /**
     * TypeToken.getParameterized builds ApiResponse<result> at runtime, so Gson knows the
     * envelope's generic type. The method returns only the inner response.
     */
    private fun <T> readResponse(json: String, result: Class<T>): T =
        GsonHolder.gson.fromJson<ApiResponse<T>>(json, TypeToken.getParameterized(ApiResponse::class.java, result).type).response

    @Test
    fun anApiAnswerIsReadThroughItsEnvelopeAndTheDtoDeserializers() {
        val description = readResponse(
            """{"response":{"type":"enabled","levels":[],"friends":[{"id":"42","first_name":"Ann"}],"current_level":2}}""",
            GroupsGroupDonutDescriptionDto::class.java,
        )

        // The cast picks the "enabled" subtype; it throws ClassCastException if the "type" field
        // chose another variant.
        description as GroupsGroupDonutDescriptionLevelsEnabledDto
        assertEquals(GroupsGroupDonutDescriptionLevelsEnabledDto.TypeDto.ENABLED, description.type)
        // The id arrives as the string "42" and must become UserId(42).
        assertEquals(UserId(42), description.friends!!.single().id)
        // The snake_case key "current_level" is mapped to currentLevel.
        assertEquals(2, description.currentLevel)
    }

    @Test
    fun anUnknownVariantIsRefused() {
        val error = assertThrows(JsonSyntaxException::class.java) {
            // "paused" is not a known variant, so reading it must throw.
            readResponse("""{"response":{"type":"paused"}}""", GroupsGroupDonutDescriptionDto::class.java)
        }
        // Gson wraps the deserializer's IllegalStateException as the cause of the
        // JsonSyntaxException.
        assertTrue(error.cause is IllegalStateException)
    }

    @Test
    fun booleansReadFromOneOrTrueAndAreWrittenAsNumbers() {
        val gson = GsonHolder.gson
        // javaObjectType asks for java.lang.Boolean, so the boxed Boolean adapter is used.
        assertTrue(gson.fromJson("1", Boolean::class.javaObjectType))
        assertTrue(gson.fromJson("\"true\"", Boolean::class.javaObjectType))
        assertFalse(gson.fromJson("0", Boolean::class.javaObjectType))
        // A string other than "true", such as "yes", reads as false instead of failing.
        assertFalse(gson.fromJson("\"yes\"", Boolean::class.javaObjectType))
        assertEquals("1", gson.toJson(true))
        assertEquals("0", gson.toJson(false))
    }
}
