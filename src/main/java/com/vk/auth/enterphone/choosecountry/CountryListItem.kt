package com.vk.auth.enterphone.choosecountry

/** An entry of the country chooser's list: a letter heading, a country, or the line shown when a search finds nothing. */
internal abstract class CountryListItem

/** A country line of the chooser. */
internal class CountryItem(val country: Country) : CountryListItem()
