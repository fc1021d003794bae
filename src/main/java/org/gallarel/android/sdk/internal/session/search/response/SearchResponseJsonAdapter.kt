/*
 * Converts SearchResponse to and from a JSON object whose only known key is "search_categories",
 * handing the value to a SearchResponseCategories adapter from Moshi. Reading skips unknown keys
 * and fails if that key is absent or null, and writing refuses a null SearchResponse.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    private val options = JsonReader.Options.of("search_categories")

    private val searchCategoriesAdapter = moshi
            .adapter<SearchResponseCategories>(SearchResponseCategories::class.java,
            emptySet(), "searchCategories")

    override fun fromJson(reader: JsonReader): SearchResponse {
        var searchCategories: SearchResponseCategories? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, while a key that never appears reaches
                // missingProperty below, so the two failures can be told apart.
                0 -> searchCategories = searchCategoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchCategories",
                                "search_categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResponse(
                searchCategories = searchCategories ?: throw Util.missingProperty(
                        "searchCategories", "search_categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        // Null is rejected rather than written; callers that need it must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_categories")
        searchCategoriesAdapter.toJson(writer, value.searchCategories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"
}
