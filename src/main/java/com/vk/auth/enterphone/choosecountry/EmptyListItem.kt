/*
 * Stateless singleton entry of the country list, carrying no data.
 */
package com.vk.auth.enterphone.choosecountry

internal object EmptyListItem : CountryListItem()
