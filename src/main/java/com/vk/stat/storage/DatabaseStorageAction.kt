/*
 * Creates the schema, then passes the database and storage to DatabaseStorage.setup.
 */
package com.vk.stat.storage

import android.database.sqlite.SQLiteDatabase

internal class DatabaseStorageAction(private val storage: DatabaseStorage) : (SQLiteDatabase) -> Unit {

    override fun invoke(database: SQLiteDatabase) {
        createSchema(database)
        DatabaseStorage.setup(storage, database)
    }
}
