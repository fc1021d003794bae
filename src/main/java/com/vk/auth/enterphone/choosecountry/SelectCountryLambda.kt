/*
 * Hides the fragment's keyboard, then records the picked country in the selection store.
 */
package com.vk.auth.enterphone.choosecountry

private class SelectCountryLambda(private val fragment: ChooseCountryFragment) : (Country) -> Unit {

    override fun invoke(country: Country) {
        fragment.hideKeyboard()
        CountrySelectionStore.get().select(country)
    }
}
