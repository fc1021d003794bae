/*
 * Function value that forwards a chosen Country to the presenter's onCountrySelected handler.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.enterphone.choosecountry.Country

private class VkFastLoginPresenterCountrySelected(
    private val presenter: VkFastLoginPresenter
) : (Country) -> Unit {

    override fun invoke(country: Country) {
        presenter.onCountrySelected(country)
    }
}
