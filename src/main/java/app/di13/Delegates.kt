/*
 * Wraps an initializer with a d_2 receiver into a property delegate.
 */
package app.di13

import cloud.galvenor.mobile_sdk.di.modules.d_2

internal fun <T> create(initializer: d_2.() -> T): DiPropertyDelegate<T> {
    return DiPropertyDelegate(initializer)
}
