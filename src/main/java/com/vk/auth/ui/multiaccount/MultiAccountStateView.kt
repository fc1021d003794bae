/*
 * The presenter hands a single account state to its view through this.
 */
package com.vk.auth.ui.multiaccount

internal interface MultiAccountStateView{
    fun setState(state: MultiAccountState)
}
