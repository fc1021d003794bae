/*
 * Supplies two lists of multi-account items, current and pending, and the companion's empty
 * instance returns an empty list for both.
 */
package com.vk.superapp.multiaccount.api

interface AccountsProvider {

    fun getAccounts(): List<MultiAccountItem>

    fun getPendingAccounts(): List<MultiAccountItem>

    companion object {
        val empty = object : AccountsProvider {
            override fun getAccounts() = emptyList<MultiAccountItem>()
            override fun getPendingAccounts() = emptyList<MultiAccountItem>()
        }
    }
}
