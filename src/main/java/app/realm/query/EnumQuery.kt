/*
 * Adds a grouped condition matching rows whose field holds the name of any listed enum constant.
 */
package app.realm.query

import io.realm.RealmObject
import io.realm.RealmQuery

public fun <T : RealmObject, E: Enum<E>> RealmQuery<T>.whereEnumsIn(field: String, enums: List<Enum<E>>): RealmQuery<T> {
    beginGroup()
    enums.forEachIndexed { index, value ->
        equalTo(field, value.name)
        // For [A, B, C] this yields (field == "A" or field == "B" or field == "C"): or() goes
        // between items but not after the last one.
        if (index != enums.lastIndex) {
            or()
        }
    }
    endGroup()
    return this
}
