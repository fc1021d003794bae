/*
 * Groups a path, a header map and a body string with the JsonParser that produces T.
 */
package api.json

interface Parsable<T> {
    val path: String
    val headers: Map<String, String>
    val parser: JsonParser<T>
    val body: String
}
