/*
 * Tells auth calls whether they run in the default context or for one app, given by its id.
 */
package com.vk.superapp.bridges

sealed class SuperappContext {
    object DefaultContext : SuperappContext()

    open class AppContext(val appId: Long) : SuperappContext()
}
