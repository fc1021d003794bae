/*
 * Lets a type supply its SchemaBundle, or null when it has none.
 */
package app.schema

interface SchemaSource {
    fun getSchema(): SchemaBundle?
}
