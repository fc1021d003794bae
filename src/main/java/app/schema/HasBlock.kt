/*
 * Lets a type expose a SchemaBlock, or null when it has none.
 */
package app.schema

interface HasBlock {
    fun getBlock(): SchemaBlock?
}
