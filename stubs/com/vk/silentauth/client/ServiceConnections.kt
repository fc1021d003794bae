// Stand-in for the VK sign-in SDK's service connections (com.vk.silentauth.client.ServiceConnections), which
// no registry serves: binds to the services of other apps by component, waits for each to connect within
// a deadline and hands out the connected service and this app's signing certificate.
package com.vk.silentauth.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.IBinder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

object ServiceConnections {

    class ConnectionInfo<T>(val connection: ServiceConnection) {
        val latch = CountDownLatch(1)

        @Volatile
        var service: T? = null
    }

    abstract class ConnectionManagerBase<T> {
        abstract var context: Context
        abstract val infoAction: String
        abstract val defaultTimeout: Long

        protected val lock = ReentrantLock()
        protected val connectionsMap = ConcurrentHashMap<ComponentName, ConnectionInfo<T>>()

        abstract fun onServiceConnected(connectionInfo: ConnectionInfo<T>?, service: IBinder?)

        /** Binds to [componentName] unless a binding is already there. */
        protected fun connect(componentName: ComponentName) {
            if (connectionsMap.containsKey(componentName)) return
            lateinit var info: ConnectionInfo<T>
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    onServiceConnected(info, service)
                    info.latch.countDown()
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    info.service = null
                }
            }
            info = ConnectionInfo(connection)
            connectionsMap[componentName] = info
            val intent = Intent(infoAction).setComponent(componentName)
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                connectionsMap.remove(componentName)
                info.latch.countDown()
            }
        }

        /** The connected service of [componentName], waiting until [timeout] ms after [startTime]; null if none. */
        protected fun getService(componentName: ComponentName, startTime: Long, timeout: Long): T? {
            val info = connectionsMap[componentName] ?: return null
            info.latch.await(getTimeLeft(startTime, timeout), TimeUnit.MILLISECONDS)
            return info.service
        }

        /** This app's signing certificate. */
        @Suppress("DEPRECATION")
        protected fun getSignature(): Signature? =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures?.firstOrNull()

        protected fun getTimeLeft(startTime: Long, timeout: Long): Long =
            (timeout - (System.currentTimeMillis() - startTime)).coerceAtLeast(0L)
    }
}
