/*
 * Wraps one multi-account item as the state the selector displays.
 */
package com.vk.auth.ui.multiaccount

import com.vk.superapp.multiaccount.api.MultiAccountItem

internal data class MultiAccountState(val data: MultiAccountItem) {
    override fun toString(): String = "State(data=$data)"
}
