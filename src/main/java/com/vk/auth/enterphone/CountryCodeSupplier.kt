/*
 * Returns the Country's code converted to a string, reading it on each call.
 */
package com.vk.auth.enterphone

import com.vk.auth.enterphone.choosecountry.Country
import kotlin.jvm.internal.Lambda

internal class CountryCodeSupplier(private val country: Country): Lambda<String>(0), Function0<String> {
    override fun invoke() = country.code.toString()
}
