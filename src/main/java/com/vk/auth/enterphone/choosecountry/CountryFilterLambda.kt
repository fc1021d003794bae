package com.vk.auth.enterphone.choosecountry

// Matches a country by its dialing code, written with a leading "+", ignoring case.
private class CountryFilterLambda(private val query: String) : (CountryItem) -> Boolean {
    override fun invoke(country: CountryItem): Boolean =
            "+${country.country.phoneCode}".startsWith(query, true)
}
