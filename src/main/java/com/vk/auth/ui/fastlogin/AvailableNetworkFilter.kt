/*
 * Passes only values that are NetworkStatus.Available; null and every other status give false.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.utils.newtork.NetworkStatus
import function.ThrowingPredicate

object AvailableNetworkFilter : ThrowingPredicate<Any?> {
    override fun test(value: Any?): Boolean = value is NetworkStatus.Available
}
