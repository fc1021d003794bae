package com.vk.auth.enterphone

import com.vk.auth.enterphone.choosecountry.Country

/**
 * Bound to one presenter: hands the value to it.
 */
internal class CountryChosenReference(private val presenter: EnterPhonePresenter) : Function1<Country, Unit> {
    override fun invoke(country: Country) {
        presenter.onCountryChosen(country)
    }
}
