/*
 * Defines a single-method mapping contract, with helpers that apply map to each element of a
 * collection.
 */
package ru.meltenex.sunlight.mapper

fun interface Mapper<T, R> {
    fun map(input: T): R

    /**
     * Appends to resultCollection, keeps its existing elements, and returns the same collection.
     */
    fun <C : MutableCollection<R>> mapInto(
        collection: Collection<T>,
        resultCollection: C
    ): C =
        collection.mapTo(resultCollection, this::map)

    fun mapList(collection: Collection<T>): List<R> =
        collection.mapTo(ArrayList(collection.size), this::map)
}
