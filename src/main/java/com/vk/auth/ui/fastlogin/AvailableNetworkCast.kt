/*
 * Casts any value to NetworkStatus.Available; a value of any other type throws ClassCastException.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.utils.newtork.NetworkStatus
import function.ThrowingFunction

object AvailableNetworkCast : ThrowingFunction<Any?, NetworkStatus.Available> {
    override fun apply(value: Any?): NetworkStatus.Available = value as NetworkStatus.Available
}
