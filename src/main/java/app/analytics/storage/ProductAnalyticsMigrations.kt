package app.analytics.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object ProductAnalyticsMigrations {

    // version 2 adds the event type column; existing rows default to EVENT
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `events` ADD COLUMN `type` TEXT NOT NULL DEFAULT \"EVENT\""
            )
        }
    }

    /**
     * Only the 1 to 2 step is provided; a later schema version needs its own migration added here.
     */
    fun getMigration(): Migration = MIGRATION_1_2
}
