/*
 * Global strategy that starts as the default Optimized; the private setter allows reassignment
 * only within this file.
 */
package app.sync

var defaultStrategy: StorageStrategy = StorageStrategy.Optimized()
    private set
