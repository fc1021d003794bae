/*
 * Declares operations to initialise, set a customer id, refresh and read variants.
 */
package ru.meltenex.sunlight.abtest.domain

interface SigmaInteractor {
    fun init()
    fun setCustomerId(customerId: String)
    fun refresh()
    fun getVariants(): String
}
