/*
 * Lets a type expose a SchemaGroup, or null when it has none.
 */
package app.schema

interface HasGroup {
    fun getGroup(): SchemaGroup?
}
