// Stand-in (stubs/): VK stat's event database (com.vk.stat.storage.DatabaseStorage), not served: the SQLite database
// that the events are kept in, with its table.
package com.vk.stat.storage

import android.database.sqlite.SQLiteDatabase

class DatabaseStorage {
    @Volatile
    var database: SQLiteDatabase? = null
        private set

    companion object {
        internal fun setup(storage: DatabaseStorage, database: SQLiteDatabase) {
            storage.database = database
        }
    }
}

internal fun createSchema(database: SQLiteDatabase) = database.execSQL(
    "CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, important INTEGER, product INTEGER, data TEXT)"
)
