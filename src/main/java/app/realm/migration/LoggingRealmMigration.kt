/*
 * Wraps a Realm migration so that every run logs a line before it and a line after it with the
 * elapsed wall-clock time in milliseconds, while subclasses supply the actual schema changes.
 */
package app.realm.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration
import logging.Logger

abstract class LoggingRealmMigration(
    private val dbName: String,
    private val schemaVersion: Long,
) : RealmMigration {

    /**
     * Final, so subclasses cannot skip the timing log.
     */
    final override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val logger = Logger
        logger.log("Migrating Realm $dbName from $oldVersion to $newVersion")

        val start = System.currentTimeMillis()
        migrate(realm, oldVersion)
        val end = System.currentTimeMillis()

        logger.log("Migrating Realm $dbName from $oldVersion to $newVersion took ${end - start} ms.")
    }

    /**
     * Receives only the old version; newVersion is logged but not passed on.
     */
    abstract fun migrate(realm: DynamicRealm, oldVersion: Long)

    fun getSchemaVersion(): Long = schemaVersion

}
