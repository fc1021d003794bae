/*
 * Builds the SAK statistics chain from a CompositeGenerator of a SakEventGenerator and a
 * VkEventGenerator, all sharing one EventState. Each generate call reads and advances that state's
 * current id, so events must be generated in order against the same state. The tests check the
 * JSON of each event, and that the state survives a StateWrapper JSON round trip unchanged. They
 * also check that the filter and the generator turn away events that are not SAK events.
 */
package com.vk.stat.sak

import android.app.Application
import app.stat.SakStatEvent
import com.google.gson.JsonParser
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.utils.CompositeGenerator
import com.vk.stat.utils.EventState
import com.vk.stat.utils.VkEventGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stat.state.StateWrapper

/** The statistics chain that VkClientAuthLib.initialize builds: SAK events chain to the previous one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SakEventChainTest {
    /**
     * Builds a fresh event for every call, with storeImmediately set to false.
     */
    private fun event() = SakStatEvent(
        SchemeStatSak.EventScreen.SILENT_AUTH,
        SchemeStatSak.TypeAction(SchemeStatSak.TypeSakSessionsEventItem(SchemeStatSak.TypeSakSessionsEventItem.Step.START_SESSION)),
        storeImmediately = false
    )

    @Test
    fun eachSakEventPointsToThePreviousOneAndTheStateSurvivesJson() {
        val generator = CompositeGenerator(SakEventGenerator(), VkEventGenerator("vk"))
        val state = EventState()

        // Both calls share the state, so the second sees the id the first one assigned.
        val first = generator.generate(1500L, event(), state)
        val second = generator.generate(1600L, event(), state)

        assertEquals("SAK", first.platform.value)
        val firstJson = JsonParser.parseString(first.data).asJsonObject
        val secondJson = JsonParser.parseString(second.data).asJsonObject
        // 1500 goes in and 1500000 comes out, so the timestamp is written multiplied by a
        // thousand.
        assertEquals("1500000", firstJson["timestamp"].asString)
        // The first event of a new state points back to id 0.
        assertEquals(0, firstJson["prev_event_id"].asInt)
        assertEquals("silent_auth", firstJson["screen"].asString)
        assertEquals(firstJson["id"].asInt + 1, secondJson["id"].asInt)
        assertEquals(firstJson["id"].asInt, secondJson["prev_event_id"].asInt)
        // After generating, the state's current id is the last event's id.
        assertEquals(secondJson["id"].asInt, state.currentId)

        val json = StateWrapper.toJson(state.toStatePair())
        val restored = StateWrapper.fromJson(JsonParser.parseString(json).asJsonObject).buildState()
        assertEquals(state, restored)
        // A null JSON builds the same state as a new EventState.
        assertEquals(EventState(), StateWrapper.fromJson(null).buildState())
    }

    @Test
    fun onlySakActionsPassTheFilterAndOthersGetNoData() {
        // A FeatureFlags object is not a SAK event, so it serves as the negative case for both the
        // filter and the generator.
        val other = object : app.flags.FeatureFlags {
            override val enabled = true
            override val storeImmediately = false
        }
        val filter = SakEventFilter()
        assertTrue(filter.matches(event(), anonymousEvent = false))
        assertFalse(filter.matches(other, anonymousEvent = false))

        val data = CompositeGenerator(SakEventGenerator(), VkEventGenerator("vk")).generate(1L, other, EventState())
        // Since no generator accepts the event, the result has empty data and the NO_PLATFORM
        // platform.
        assertEquals("", data.data)
        assertEquals("NO_PLATFORM", data.platform.value)
    }
}
