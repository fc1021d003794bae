/*
 * Checks DorsaToStepDeserializer, registered for the step base type, through Gson reading a model
 * with one step in a steps list. The "type" value picks the step class and stays on the step. An
 * unknown type or a data field that is not an object gives null.
 */
package ru.meltenex.sunlight.dating_form_impl.data

import app.di.gson.DorsaToModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dating.form.DorsaToStep2
import dating.form.DorsaToNameStep
import dating.form.DorsaToPersonalInfoStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.data.model.DorsaToStepDeserializer

/** The dating form's steps are read by their "type", which also stays on the step. */
class DorsaToStepDeserializerTest {
    /**
     * The deserializer gets a plain Gson for the step bodies, without itself registered.
     */
    private val gson = GsonBuilder().registerTypeAdapter(DorsaToStep2::class.java, DorsaToStepDeserializer(Gson())).create()

    /**
     * Wraps one step in a steps array and reads the only element back.
     */
    private fun read(json: String) = gson.fromJson("""{"steps":[$json]}""", DorsaToModel::class.java).steps.single()

    @Test
    fun stepTypePicksTheClassAndIsKept() {
        val name = read("""{"type":"dating_name","title":"Your name","readonly":false,"data":{}}""")
        assertTrue(name is DorsaToNameStep)
        assertEquals("Your name", (name as DorsaToNameStep).title)
        // "dating_name" maps to DATING_NAME, which is kept on the step as stepType.
        assertEquals(DorsaToStepType.DATING_NAME, name.stepType)

        // No title is given here; the type alone picks the personal-info step class.
        val relationship = read("""{"type":"relationship_type","readonly":true,"data":{"questions":[]}}""")
        assertTrue(relationship is DorsaToPersonalInfoStep)
        assertEquals(DorsaToStepType.RELATIONSHIP_TYPE, relationship!!.stepType)
    }

    @Test
    fun unknownTypeOrMalformedBodyGivesNoStep() {
        // An unknown type gives null, not an exception.
        assertNull(read("""{"type":"horoscope","data":{}}"""))
        // A type that may be known still gives null when data is a string.
        assertNull(read("""{"type":"age","data":"not an object"}"""))
    }
}
