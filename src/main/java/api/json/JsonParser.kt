/*
 * Functional interface that reads one T value from a Gson JsonReader stream.
 */
package api.json

import com.google.gson.stream.JsonReader

fun interface JsonParser<T> { fun parse(jsonReader: JsonReader): T }
