/*
 * Optimized defaults: minSizeToSplit is 1,048,576 (1 * 1024 * 1024), minSizeToStoreInFile is 1024,
 * and maxRoomsToInsert is 100.
 */
package app.sync

sealed class StorageStrategy {
    data class Optimized(
        val minSizeToSplit: Long = 1 * 1024 * 1024L,
        val minSizeToStoreInFile: Long = 1024L,
        val maxRoomsToInsert: Int = 100
    ) : StorageStrategy()
}
