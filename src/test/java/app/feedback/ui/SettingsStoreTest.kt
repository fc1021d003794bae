/*
 * Verifies that copyFrom takes every field from a given SettingsStore and that a null argument
 * leaves the current values alone.
 */
package app.feedback.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings from the app are copied whole; none given keeps what the SDK has. */
class SettingsStoreTest {

    @Test
    fun copiesAllAndKeepsValuesWhenNoneGiven() {
        // Each field gets a distinct value so a field that copyFrom skipped would fail its own
        // assert.
        val given = SettingsStore().apply {
            debugEnabled = true
            reconnectCount = 7
            socketTimeout = 30
            startGlobalDelayTimer = 60
            apiUrlDedicated = "http://localhost:8080/"
        }
        val store = SettingsStore()
        store.copyFrom(given)
        // Called after the copy, so the asserts show that null does not reset the copied fields.
        store.copyFrom(null)
        assertTrue(store.debugEnabled)
        assertEquals(7, store.reconnectCount)
        assertEquals(30, store.socketTimeout)
        assertEquals(60, store.startGlobalDelayTimer)
        assertEquals("http://localhost:8080/", store.apiUrlDedicated)
    }
}
