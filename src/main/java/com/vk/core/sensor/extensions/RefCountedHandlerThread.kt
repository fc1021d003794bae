/*
 * Shares one started HandlerThread among callers by counting acquisitions; the thread is created
 * on the first acquire, and quit and cleared when release brings the count to zero, so a later
 * acquire starts a new one.
 */
package com.vk.core.sensor.extensions

import android.os.HandlerThread
import java.util.concurrent.atomic.AtomicInteger

internal class RefCountedHandlerThread(private val name: String) {
    /**
     * Volatile so release can read the field outside the lock.
     */
    @Volatile
    private var thread: HandlerThread? = null
    /**
     * Number of callers currently holding the thread.
     */
    private var refCount = AtomicInteger()

    /**
     * Acquiring runs under the same lock as release; inside the lock the field is rechecked so
     * only one HandlerThread starts.
     */
    fun acquire(): HandlerThread = synchronized(this) {
        thread?.apply {
            refCount.incrementAndGet()
        } ?: synchronized(this) {
            thread?.apply {
                refCount.incrementAndGet()
            } ?: HandlerThread(name).apply {
                start()
                thread = this
                refCount.incrementAndGet()
            }
        }
    }

    fun release() {
        thread?.let {
            synchronized(this) {
                if (refCount.decrementAndGet() == 0) {
                    thread?.quit()
                    thread = null
                }
            }
        } ?: refCount.decrementAndGet()
    }
}
