/*
 * Enables country choice in the presenter's view only when the loaded list holds more than one
 * country.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.enterphone.choosecountry.Country

internal class CountriesLoadedHandler(
    private val presenter: VkFastLoginPresenter
) : Function1<List<Country>, Unit> {
    override fun invoke(countries: List<Country>) {
        // An empty or single-country list leaves nothing to pick, so the chooser is disabled.
        presenter.view.setChooseCountryEnable(countries.size > 1)
    }
}
