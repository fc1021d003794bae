/*
 * Keeps a queue of pending requests in a SQLite table, falling back to an in-memory queue once the
 * database fails. Every operation first checks the broken flag. While the flag is false it works
 * on REQUEST_CACHE, and any exception calls markBroken, after which that call and all later ones
 * use the memory queue. Rows stored before the failure are not carried over, since markBroken
 * deletes the database file. dequeue removes an entry without returning it, so peek is the only
 * way to read one.
 */
package app.feedback.ui

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import ru.ixrenia.sdk.api.network.entities.QueueData

class QueueDb(applicationContext: Context) : SQLiteOpenHelper(applicationContext, "ixreNiaCache", null, 1) {

    /**
     * REQUEST_ID autoincrements, so peek's ordering by it returns the earliest inserted row.
     */
    private val createTableSql = "CREATE TABLE IF NOT EXISTS REQUEST_CACHE " +
            "(REQUEST_ID INTEGER PRIMARY KEY AUTOINCREMENT, REQUEST_TYPE INTEGER NOT NULL, REQUEST_PAYLOAD TEXT);"
    private val queue: ConcurrentLinkedQueue<QueueData> = ConcurrentLinkedQueue()
    /**
     * Atomic so the switch to the memory queue is seen at once by calls on other threads; nothing
     * in this class sets it back to false.
     */
    private val isDatabaseBroken = AtomicBoolean(false)
    private val context = applicationContext

    fun dequeue() {
        try {
            if (isDatabaseBroken.get()) {
                queue.poll()
            }
            else {
                val db = writableDatabase
                db.delete("REQUEST_CACHE", "REQUEST_ID IN (SELECT REQUEST_ID FROM REQUEST_CACHE LIMIT 1)", null)
            }
        }
        catch (_: Exception) {
            markBroken()
            queue.poll()
        }

    }

    fun enqueue(element: QueueData) {
        try {
            if (isDatabaseBroken.get()) {
                queue.add(element)
            }
            else {
                val db = writableDatabase
                val cv = ContentValues()
                // The request type is stored as its enum ordinal, so the stored number depends on
                // the order in which RequestType constants are declared.
                cv.put("REQUEST_TYPE", element.requestType.ordinal)
                cv.put("REQUEST_PAYLOAD", element.data)
                db.insert("REQUEST_CACHE", null, cv)
            }
        }
        catch (_: Exception) {
            markBroken()
            queue.add(element)
        }

    }

    fun isEmpty(): Boolean {
        if (isDatabaseBroken.get()) {
            return queue.isEmpty()
        }
        try {
            val db = readableDatabase
            return db.query("REQUEST_CACHE", arrayOf("CAST (COUNT(*) AS INTEGER)"), null, null, null, null, null).use { cursor ->
                cursor.moveToNext()
                cursor.getInt(0)
                return cursor.getInt(0) == 0
            }
        }
        catch (_: Exception) {
            markBroken()
            return queue.isEmpty()
        }
    }

    fun isLast(): Boolean {
        if (isDatabaseBroken.get()) {
            return queue.size == 1
        }
        try {
            val db = readableDatabase
            return db.query("REQUEST_CACHE", arrayOf("CAST (COUNT(*) AS INTEGER)"), null, null, null, null, null).use { cursor ->
                cursor.moveToNext()
                // True only for exactly one row; zero rows and several rows both give false.
                return cursor.getInt(0) == 1
            }
        }
        catch (_: Exception) {
            markBroken()
            return queue.size == 1
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        try {
            db.execSQL(createTableSql)
        }
        catch (_: Exception) {
            markBroken()
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    fun peek(): QueueData? {
        if (isDatabaseBroken.get()) {
            return queue.peek()
        }
        try {
            val db = readableDatabase
            return db.query(
                "REQUEST_CACHE",
                null, null, null, null, null, "REQUEST_ID", "1"
            ).use { cursor ->
                cursor.moveToNext()
                return QueueData.fromCursor(cursor)
            }
        }
        catch (_: Exception) {
            markBroken()
            return queue.peek()
        }
    }

    fun markBroken() {
        // Set before closing and deleting, so a failure in either step still leaves later calls on
        // the memory queue; both failures are ignored.
        isDatabaseBroken.set(true)
        try {
            close()
        }
        catch (_: Exception) {}
        try {
            context.deleteDatabase("ixreNiaCache")
        }
        catch (_: Exception) {}

    }
}
