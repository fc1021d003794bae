package com.vk.auth.enterphone

import codeinput.CodeInputEvent
import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.enterphone.choosecountry.Country
import io.reactivex.rxjava3.core.Observable

/**
 * A view containing a "Enter phone" screen data.
 */
interface EnterPhoneView : AuthBaseScreenView {

    /**
     * Shows an error message.
     * @param errorText error message
     */
    fun showError(errorText: String)

    /**
     * Hides an error message.
     */
    fun hideError()

    /**
     * Fill the view with a list of countries

     * @param countries a list of countries
     */
    fun showCountries(countries: List<Country>)

    /**
     * Shows a selected country on the view
     */
    fun showSelectedCountry(country: Country)

    /**
     * Controls whether the country chooser can be used; the shown country is set separately
     * through showSelectedCountry.
     */
    fun setChooseCountryEnable(isEnabled: Boolean)

    /**
     * Sets the phone number without the country code
     * @param phoneWithoutCode a current phone
     */
    fun setPhoneWithoutCode(phoneWithoutCode: String)

    /**
     * Returns selected countries
     */
    fun observeCountrySelection(): Observable<Country>

    /**
     * Hides a country list
     */
    fun hideCountryList()

    /**
     * Returns submit events
     */
    fun observeSubmitClicks(): Observable<CodeInputEvent>

    /**
     * Called when a pending operation ends.
     */
    fun hideProgress()

    /**
     * True locks the screen, false unlocks it.
     */
    override fun setLocked(lock: Boolean)
}
