/*
 * Builds the Room database for product analytics in the sunlight_analytics.db file, upgraded
 * through the migration from ProductAnalyticsMigrations.
 */
package app.analytics.storage

import android.content.Context
import androidx.room.Room
import ru.meltenex.sunlight.sunlight_analytics.db.ProductAnalyticsDatabase

internal object ProductAnalyticsDatabaseProvider {

    /**
     * Room uses the registered migration where it covers the version jump; any other jump drops
     * and recreates the tables, losing stored rows.
     */
    fun createDatabase(context: Context): ProductAnalyticsDatabase =
        Room.databaseBuilder(
            context,
            ProductAnalyticsDatabase::class.java,
            "sunlight_analytics.db"
        )
            .fallbackToDestructiveMigration()
            .addMigrations(ProductAnalyticsMigrations.getMigration())
            .build()
}
