/*
 * Writes to SharedPreferences through the androidx edit block, either applied in the background or
 * committed before returning. setWithApply and setWithCommit both pass through writeValue.
 * writeValue picks the typed put call for the value and hands it to editWithApply or
 * editWithCommit, so each write opens its own editor.
 */
package ru.meltenex.sunlight.extensions

import android.content.SharedPreferences
import androidx.core.content.edit
import ru.meltenex.sunlight.Logger2

/**
 * Committed synchronously, so the store is empty once this returns.
 */
fun SharedPreferences.clearAll() {
    edit(commit = true) {
        clear()
    }
}

fun SharedPreferences.putStringSet(key: String, value: Set<String>) {
    edit {
        putStringSet(key, value)
    }
}

fun SharedPreferences.removeKey(key: String) {
    edit {
        remove(key)
    }
}

private inline fun SharedPreferences.editWithApply(block: SharedPreferences.Editor.() -> Unit) {
    edit {
        block()
    }
}

private inline fun SharedPreferences.editWithCommit(block: SharedPreferences.Editor.() -> Unit) {
    edit(commit = true) {
        block()
    }
}

fun SharedPreferences.setWithApply(key: String, value: Any?) {
    writeValue(key, value) { block -> editWithApply { block() } }
}

fun SharedPreferences.setWithCommit(key: String, value: Any?) {
    writeValue(key, value) { block -> editWithCommit { block() } }
}

// Picks the editor call matching the value's type; unsupported types are only logged
private fun writeValue(key: String, value: Any?, operation: (block: SharedPreferences.Editor.() -> Unit) -> Unit) {
    when (value) {
        // A null value reaches putString as null, which removes the key.
        null, is String -> operation { putString(key, value as? String?) }
        is Int -> operation { putInt(key, value) }
        is Boolean -> operation { putBoolean(key, value) }
        is Float -> operation { putFloat(key, value) }
        is Long -> operation { putLong(key, value) }
        else -> {
            // Other types, such as Double, are only logged and nothing is written.
            Logger2.logException("SharedPreferences",
                    IllegalArgumentException("Unsupported Type: $value"))
        }
    }
}
