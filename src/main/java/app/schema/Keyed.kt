/*
 * Supplies the non-null string key that identifies an implementing object.
 */
package app.schema

interface Keyed {
    fun getKey(): String
}
