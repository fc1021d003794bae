package com.vk.superapp.multiaccount.api

import com.vk.core.util.JsonSerializable

/**
 * The abstract class that represents the basic properties of the account in the account switcher.
 * To pass the data of your account to the switcher, override this class
 */
abstract class MultiAccountItem : JsonSerializable {

    companion object

    /**
     * Subclasses return null by default, meaning the account carries no extras.
     */
    open fun getExtra(): AccountExtras? = null
}
