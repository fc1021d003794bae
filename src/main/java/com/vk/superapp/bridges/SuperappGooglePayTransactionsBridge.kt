/*
 * Declares a payments bridge: it is initialized with a context and a production flag, and reports
 * availability as a Single.
 */
package com.vk.superapp.bridges

import android.content.Context
import io.reactivex.rxjava3.core.Single as ApiCall

interface SuperappGooglePayTransactionsBridge {
    fun initialize(context: Context, isProduction: Boolean)

    fun isAvailable(): ApiCall<Boolean>
}
