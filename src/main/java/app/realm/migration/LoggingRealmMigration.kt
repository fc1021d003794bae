package app.realm.migration

import io.realm.C_2
import io.realm.J0_2
import logging.Logger

abstract class LoggingRealmMigration(
    private val dbName: String,
    private val schemaVersion: Long,
) : J0_2 {

    /**
     * Sealed so every migration gets the same start and duration log lines; subclasses put their
     * work in migrate instead.
     */
    final override fun a(realm: C_2, oldVersion: Long, newVersion: Long) {
        val logger = Logger
        logger.log("Migrating Realm $dbName from $oldVersion to $newVersion")

        val start = System.currentTimeMillis()
        // newVersion is not passed on, so migrate must decide which steps to run from oldVersion
        // alone.
        migrate(realm, oldVersion)
        val end = System.currentTimeMillis()

        logger.log("Migrating Realm $dbName from $oldVersion to $newVersion took ${end - start} ms.")
    }

    abstract fun migrate(realm: C_2, oldVersion: Long)

    fun getSchemaVersion(): Long = schemaVersion

}
