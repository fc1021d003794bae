/*
 * Reads and writes SearchResponseItem as a JSON object with keys "rank", "result" and "context",
 * handing each value to an adapter obtained from Moshi at construction. fromJson records in a bit
 * mask which of "rank" and "context" appeared. When both did, it calls the constructor directly.
 * Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which it finds by
 * reflection and caches. "result" is required on both paths.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event
import java.io.IOException
import java.lang.reflect.Constructor

class SearchResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseItem>() {
    /**
     * selectName returns the index into this list, so the order must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("rank", "result", "context")

    private val rankAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "rank")

    private val eventAdapter = moshi.adapter<Event>(Event::class.java, emptySet(), "event")

    private val contextAdapter = moshi
            .adapter<SearchResponseEventContext>(SearchResponseEventContext::class.java, emptySet(), "context")

    /**
     * Caches the reflected constructor; threads racing on first use may each look it up, and each
     * writes an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponseItem>? = null

    override fun fromJson(reader: JsonReader): SearchResponseItem {
        var rank: Double? = null
        var event: Event? = null
        var context: SearchResponseEventContext? = null
        // Every bit starts set; reading "rank" clears bit 0 and reading "context" clears bit 2, so
        // a set bit marks a parameter absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rank = rankAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // replaced by the default.
                    mask = mask and 0x1.inv()
                }
                // A JSON null for "result" fails here at once, while an absent key is caught after
                // the loop.
                1 -> event = eventAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event", "result", reader)
                2 -> {
                    context = contextAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both rank and context arrived; bit 1
        // is never touched.
        return if (mask == 0xfffffffa.toInt()) {
            // All defaulted parameters present, just construct the instance
            if (event == null) {
                throw Util.missingProperty("event", "result", reader)
            }
            SearchResponseItem(rank, event, context)
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor via reflection,
            // ensure non-null types still fail when missing from JSON
            val localConstructorRef = constructorRef
            val localConstructor: Constructor<SearchResponseItem>
            if (localConstructorRef == null) {
                localConstructor = SearchResponseItem::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Event::class.java,
                        SearchResponseEventContext::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            if (event == null) {
                throw Util.missingProperty("event", "result", reader)
            }
            // For example, with only "rank" and "result" the mask is 0xfffffffe, so bit 2 stays
            // set and context takes its declared default.
            localConstructor.newInstance(rank,
                    event,
                    context,
                    mask,
                    null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SearchResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.name("result")
        eventAdapter.toJson(writer, value.event)
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponseItem)"
}
