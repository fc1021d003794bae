/*
 * Reads and writes SearchResponseRoomEvents as a JSON object with keys "results", "count",
 * "highlights" and "next_batch", each handled by an adapter obtained from Moshi. fromJson clears
 * one mask bit per key it sees. When all four appear, it calls the constructor directly. Otherwise
 * it hands the mask to Kotlin's synthetic defaults constructor, found by reflection on first need
 * and cached. No key is required, so an empty object yields an instance built wholly from
 * defaults.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseRoomEventsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseRoomEvents>() {
    /**
     * selectName returns the index into this list, so positions 0 to 3 must line up with the when
     * branches and mask bits in fromJson.
     */
    private val options = JsonReader.Options.of("results", "count", "highlights", "next_batch")

    /**
     * The parameterized List type makes Moshi read each element with the adapter it resolves for
     * SearchResponseItem.
     */
    private val resultsAdapter = moshi
            .adapter<List<SearchResponseItem>>(Types.newParameterizedType(List::class.java
                    , SearchResponseItem::class.java), emptySet(), "results")

    private val countAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val highlightsAdapter = moshi
            .adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "highlights")

    private val nextBatchAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nextBatch")

    @Volatile
    private var constructorRef: Constructor<SearchResponseRoomEvents>? = null

    override fun fromJson(reader: JsonReader): SearchResponseRoomEvents {
        var results: List<SearchResponseItem>? = null
        var count: Int? = null
        var highlights: List<String>? = null
        var nextBatch: String? = null
        // Bit i stays set while the key at option index i is missing: bit 0 is results, 1 is
        // count, 2 is highlights and 3 is next_batch.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = resultsAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    count = countAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    highlights = highlightsAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    nextBatch = nextBatchAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, so the direct path runs only when every
        // key appeared, even with null values.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters present, just construct the instance
            SearchResponseRoomEvents(
            results,
            count,
            highlights,
            nextBatch)
        } else {
            // Some parameters are missing: use the synthetic defaults constructor via reflection
            val localConstructorRef = constructorRef
            val localConstructor: Constructor<SearchResponseRoomEvents>
            if (localConstructorRef == null) {
                // The parameter list mirrors the four fields plus the mask int and a marker; any
                // mismatch with the data class makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = SearchResponseRoomEvents::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // For example, with only "results" and "next_batch" present the mask is 0xfffffff6, so
            // count and highlights fall back to null while the others keep the parsed values.
            localConstructor.newInstance(results,
                    count,
                    highlights,
                    nextBatch,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchResponseRoomEvents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("highlights")
        highlightsAdapter.toJson(writer, value.highlights)
        writer.name("next_batch")
        nextBatchAdapter.toJson(writer, value.nextBatch)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponseRoomEvents)"
}
