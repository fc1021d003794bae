/*
 * Decodes call events, push rule sets and search responses from JSON strings through one Moshi
 * instance, and compares the results with expected values. The tests cover an unknown key being
 * dropped, null and absent optional fields, and a round trip through toJson. They also cover the
 * JsonDataException raised when a required field is missing, and the order in which
 * RuleSet.getAllRules joins its rule kinds.
 */
package org.gallarel.android.sdk.api.session

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.gallarel.android.sdk.api.session.pushrules.rest.RuleSet
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import org.gallarel.android.sdk.api.session.room.model.call.SdpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.gallarel.android.sdk.internal.session.search.response.SearchResponse

/** The chat library reads the contents of server events through its JSON adapters. */
class SessionEventJsonTest {
    // Contents without a generated adapter (push conditions) are read by reflection.
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun callEventsKeepTheirFieldsAndDefaults() {
        // The unknown "extra" key is dropped: the decoded object equals one built without it.
        val negotiate = moshi.adapter(CallNegotiateContent::class.java).fromJson(
            """{"call_id":"c1","lifetime":30000,"description":{"type":"answer","sdp":"v=0"},"version":"1","extra":true}"""
        )!!
        // An explicit "version":null is accepted, and "user_busy" decodes to
        // EndCallReason.USER_BUSY.
        val reject = moshi.adapter(CallRejectContent::class.java).fromJson("""{"call_id":"c2","version":null,"reason":"user_busy"}""")!!

        assertEquals(CallNegotiateContent("c1", null, 30000, CallNegotiateContent.Description(SdpType.ANSWER, "v=0"), "1"), negotiate)
        assertEquals(EndCallReason.USER_BUSY, reject.reason)
        assertNull(reject.partyId)
        // Round trip: writing reject to JSON and reading it back must give an equal object.
        assertEquals(reject, moshi.adapter(CallRejectContent::class.java).fromJson(moshi.adapter(CallRejectContent::class.java).toJson(reject)))
        // Without call_id, decoding throws instead of returning an object with a missing id.
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(CallRejectContent::class.java).fromJson("""{"version":"1"}""")
        }
    }

    @Test
    fun pushRulesComeOverrideFirst() {
        val rules = moshi.adapter(RuleSet::class.java).fromJson(
            """{"underride":[{"actions":["notify"],"enabled":true,"rule_id":".m.rule.message"}],
               "content":[{"actions":[],"enabled":false,"rule_id":"name","pattern":"anna","default":true}],
               "override":[{"actions":["dont_notify"],"enabled":true,"rule_id":".m.rule.master"}]}"""
        )!!

        // The JSON lists underride first, yet getAllRules returns override, then content, then
        // underride: ".m.rule.master", "name", ".m.rule.message".
        assertEquals(listOf(".m.rule.master", "name", ".m.rule.message"), rules.getAllRules().map { it.ruleId })
        assertEquals("anna", rules.content!!.single().pattern)
        // The override rule has no "default" key, so default reads as false.
        assertEquals(false, rules.override!!.single().default)
    }

    @Test
    fun searchHitsKeepRankAndEvent() {
        val response = moshi.adapter(SearchResponse::class.java).fromJson(
            """{"search_categories":{"room_events":{"count":1,"next_batch":"b2","results":[
               {"rank":0.5,"result":{"type":"m.room.message","event_id":"${'$'}e1","sender":"@anna","content":{"body":"hi"}}}]}}}"""
        )!!

        val events = response.searchCategories.roomEvents!!
        val hit = events.results!!.single()
        assertEquals(0.5, hit.rank!!, 0.0)
        assertEquals("@anna", hit.event.senderId)
        assertEquals("hi", hit.event.content!!["body"])
        // The hit has no context key, so context stays null.
        assertNull(hit.context)
        assertEquals("b2", events.nextBatch)
        // An empty object lacks search_categories, so decoding it throws.
        assertThrows(JsonDataException::class.java) { moshi.adapter(SearchResponse::class.java).fromJson("{}") }
    }
}
