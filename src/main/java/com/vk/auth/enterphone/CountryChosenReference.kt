package com.vk.auth.enterphone

import com.vk.auth.enterphone.choosecountry.Country
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-1 reference bound to the given presenter; the descriptor string must follow any change to
 * onCountryChosen's parameter type.
 */
internal class CountryChosenReference(private val presenter: EnterPhonePresenter) : FunctionReferenceImpl(1,
        presenter, EnterPhonePresenter::class.java, "onCountryChosen",
        "onCountryChosen(Lcom/vk/auth/enterphone/choosecountry/Country;)V", 0), Function1<Country, Unit> {
    override fun invoke(country: Country) {
        presenter.onCountryChosen(country)
    }
}
