/*
 * Wraps a SharedPreferences so that edits are written on an executor while reads see them at once.
 * On apply or commit, an editor snapshots its puts, removes and clear flag into a view with a
 * rising id. It passes the view to the handler, which records versioned operations under the write
 * lock, then submits the delegate commit. When that commit finishes, the handler drops every
 * record the view covers. Getters read the delegate under the read lock and lay the recorded
 * operations over its values, while listeners go straight to the delegate.
 */
package com.vk.core.preference

import android.content.SharedPreferences
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class DeferredSharedPreferences(
    private val delegate: SharedPreferences,
    private val applyExecutorProvider: () -> ExecutorService
) : SharedPreferences {

    /**
     * Guards pendingOps, clearedAt and hasChanges: handler callbacks take the write lock and every
     * reader takes the read lock.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    /**
     * Latest queued but not yet committed Put or Remove for each key, tagged with the id of the
     * view that queued it.
     */
    private val pendingOps: MutableMap<String, VersionedValue> = mutableMapOf()

    private val pendingOpHandler = object : PendingOpHandler {
        override fun onOperationsQueued(view: PendingOperationsView) {
            lock.write {
                // A clear is recorded only if it is newer than the one already held. For example,
                // if view 5 cleared and view 4 arrives later, 5 is not below 4, so the marker
                // stays.
                if (clearedAt.let { it == null || it.version < view.id } && view.cleared) {
                    pendingOps.clear()
                    clearedAt = VersionedValue(view.id, PendingOp.ClearOp)
                }
                for ((key, pendingOp) in view.pendingOperations) {
                    // Views from different editors can arrive out of id order. If view 7 already
                    // put key "a" and view 6 arrives afterwards, 7 >= 6, so "a" keeps view 7's
                    // value.
                    if (pendingOps[key]?.let { it.version >= view.id } == true) continue
                    pendingOps[key] = VersionedValue(view.id, pendingOp)
                }
                // Lets readers skip the overlay entirely when nothing is pending.
                hasChanges = clearedAt != null || pendingOps.isNotEmpty()
            }
        }

        override fun onOperationsCommitted(view: PendingOperationsView) {
            lock.write {
                // With no marker, the elvis gives Int.MIN_VALUE and the comparison is true, so
                // clearedAt simply stays null.
                if ((clearedAt?.version ?: Int.MIN_VALUE) <= view.id) {
                    clearedAt = null
                }
                for ((key) in view.pendingOperations) {
                    // Only records from this view or older ones are dropped, so a newer queued
                    // write to the same key survives until its own commit ends.
                    if (pendingOps[key]?.let { it.version <= view.id } == true) pendingOps.remove(key)
                }
                hasChanges = clearedAt != null || pendingOps.isNotEmpty()
            }
        }
    }

    /**
     * Cached emptiness of the overlay; only set inside the write lock.
     */
    private var hasChanges: Boolean = false
    /**
     * Pending clear marker; while it is set, delegate values are hidden unless a pending put
     * restores them.
     */
    private var clearedAt: VersionedValue? = null

    override fun contains(key: String): Boolean {
        lock.read {
            var contains = delegate.contains(key)
            if (hasChanges) {
                if (clearedAt != null) contains = false
                val versioned = pendingOps[key]
                if (versioned != null) {
                    // A put of null, as from putString(key, null), counts as absent.
                    contains = when (val pendingOp = versioned.value) {
                        is PendingOp.RemoveOp -> false
                        is PendingOp.PutOp -> pendingOp.value != null
                        else -> contains
                    }
                }
            }
            return contains
        }
    }

    override fun edit(): SharedPreferences.Editor {
        // Each call gets a fresh delegate editor; changes are mirrored into it and into the
        // overlay.
        return PendingEditor(delegate.edit(), pendingOpHandler, applyExecutorProvider)
    }

    override fun getAll(): MutableMap<String, *> {
        lock.read {
            // Returns a copy, so callers cannot change the map the delegate handed out.
            if (!hasChanges) return HashMap(delegate.all)
            val delegateVal = HashMap<String, Any?>(delegate.all)
            if (clearedAt != null) delegateVal.clear()
            for ((key, versioned) in pendingOps) {
                when (val pendingOp = versioned.value) {
                    is PendingOp.PutOp -> delegateVal[key] = pendingOp.value
                    is PendingOp.RemoveOp -> delegateVal.remove(key)
                    else -> Unit
                }
            }
            return delegateVal
        }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        lock.read {
            return resolvePending(key, defValue, delegate.getBoolean(key, defValue)) { it as? Boolean }
        }
    }

    override fun getFloat(key: String, defValue: Float): Float {
        lock.read {
            return resolvePending(key, defValue, delegate.getFloat(key, defValue)) { it as? Float }
        }
    }

    override fun getInt(key: String, defValue: Int): Int {
        lock.read {
            return resolvePending(key, defValue, delegate.getInt(key, defValue)) { it as? Int }
        }
    }

    override fun getLong(key: String, defValue: Long): Long {
        lock.read {
            return resolvePending(key, defValue, delegate.getLong(key, defValue)) { it as? Long }
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        lock.read {
            return resolvePending(key, defValue, delegate.getString(key, defValue)) { it as? String }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
        lock.read {
            return resolvePending(key, defValues, delegate.getStringSet(key, defValues)) { it as? Set<String> }
        }
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegate.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener)
    }

    // Applies the not yet committed operation for the key over the value read from the delegate
    private inline fun <T> resolvePending(key: String, defValue: T, delegateValue: T, cast: (Any?) -> T?): T {
        // The delegate value is taken first; a pending clear turns it into the default, and a
        // pending op for the key replaces it.
        var value = delegateValue
        if (!hasChanges) return value
        if (clearedAt != null) value = defValue
        val versioned = pendingOps[key] ?: return value
        return when (val pendingOp = versioned.value) {
            is PendingOp.RemoveOp -> defValue
            is PendingOp.PutOp -> cast(pendingOp.value) ?: defValue
            else -> value
        }
    }

    private interface PendingOpHandler {
        fun onOperationsQueued(view: PendingOperationsView)

        fun onOperationsCommitted(view: PendingOperationsView)
    }

    /**
     * Immutable snapshot of one editor batch; id orders it against all other batches.
     */
    private data class PendingOperationsView(
        val id: Int,
        val pendingOperations: Map<String, PendingOp>,
        val cleared: Boolean
    )

    private sealed class PendingOp {
        object RemoveOp : PendingOp()

        object ClearOp : PendingOp()

        data class PutOp(val value: Any?) : PendingOp()
    }

    private class VersionedValue(val version: Int, val value: PendingOp)

    private class PendingEditor(
        private val delegate: SharedPreferences.Editor,
        private val pendingOpHandler: PendingOpHandler,
        private val applyExecutorProvider: () -> ExecutorService
    ) : SharedPreferences.Editor {

        /**
         * Operations gathered since the last apply or commit; at most one per key.
         */
        private val pendingOperations: MutableMap<String, PendingOp> = mutableMapOf()
        private var cleared: Boolean = false

        override fun apply() {
            submitCommit()
        }

        @Synchronized
        override fun clear(): SharedPreferences.Editor = apply {
            // The clear reaches the delegate editor now but reaches readers only once the batch is
            // submitted.
            delegate.clear()
            cleared = true
        }

        override fun commit(): Boolean {
            return try {
                // Blocks until the executor has run the delegate commit. Any failure, including an
                // exception wrapped by the Future, is reported as false.
                submitCommit().get()
                true
            } catch (t: Throwable) {
                if (t is InterruptedException) Thread.currentThread().interrupt()
                false
            }
        }

        @Synchronized
        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(value)
            delegate.putBoolean(key, value)
        }

        @Synchronized
        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(value)
            delegate.putFloat(key, value)
        }

        @Synchronized
        override fun putInt(key: String, value: Int): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(value)
            delegate.putInt(key, value)
        }

        @Synchronized
        override fun putLong(key: String, value: Long): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(value)
            delegate.putLong(key, value)
        }

        @Synchronized
        override fun putString(key: String, value: String?): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(value)
            delegate.putString(key, value)
        }

        @Synchronized
        override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor = apply {
            pendingOperations[key] = PendingOp.PutOp(values)
            delegate.putStringSet(key, values)
        }

        @Synchronized
        override fun remove(key: String): SharedPreferences.Editor = apply {
            pendingOperations.getOrPut(key) { PendingOp.RemoveOp }
            delegate.remove(key)
        }

        @Synchronized
        private fun submitCommit(): Future<*> {
            // The id comes from the companion counter, so it is unique and increasing across every
            // instance and editor.
            val view = PendingOperationsView(
                idCounter.incrementAndGet(),
                cleared = cleared,
                pendingOperations = if (pendingOperations.size == 1) {
                    val (key, value) = pendingOperations.entries.first()
                    Collections.singletonMap(key, value)
                } else {
                    HashMap(pendingOperations)
                }
            )
            // Resets the editor so a later apply starts an empty batch.
            cleared = false
            pendingOperations.clear()
            // Queued before submission, so a read right after apply already sees the new values
            // even though the delegate has not been written yet.
            pendingOpHandler.onOperationsQueued(view)
            return applyExecutorProvider().submit(Runnable {
                try {
                    delegate.commit()
                } finally {
                    // Runs even if commit throws; otherwise the overlay would hold these records
                    // indefinitely.
                    pendingOpHandler.onOperationsCommitted(view)
                }
            })
        }

    }

    private companion object {
        /**
         * One counter shared by every DeferredSharedPreferences instance.
         */
        private val idCounter: AtomicInteger = AtomicInteger()
    }

}
