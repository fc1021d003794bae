/*
 * Supplies shared defaults for an AuthModel: fixed code patterns and lengths, null hints, and the
 * default country and country list from CountriesHelper. Two Rx helpers wrap work in Observables
 * that run on a chosen scheduler, deliver on ue.b_2.e(), and pass errors through
 * logObservableErrors. Subclasses use toUiObservable to run an ApiRequest against
 * SuperappApiCore.vkApi.
 */
package com.vk.auth

import android.content.Context
import com.vk.api.sdk.internal.ApiRequest
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.AuthModel
import com.vk.registration.funnels.logObservableErrors
import com.vk.superapp.api.core.SuperappApiCore
import countries.CountriesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.regex.Pattern

abstract class AbstractAuthModel(context: Context) : AuthModel {

    /**
     * The application context is kept instead of the passed one, so the model does not hold on to
     * a passed Activity.
     */
    protected val appContext: Context = context.applicationContext
    private val supportEmail = "support@company.example"
    /**
     * Alternatives are tried left to right, so "12345678" matches as eight digits and "123456" as
     * six.
     */
    override val codePattern: Pattern = Pattern.compile("\\d{8}|\\d{6}|\\d{4}")
    override val eightDigitPattern: Pattern = Pattern.compile("\\d{8}")
    override val shortCodeLength = 4
    override val codeLength: Int = 6
    override val loginHint: String? get() = null
    override val registrationHint: String? get() = null
    private val passwordMinLength: Int = 14
    private val passwordMaxLength: Int = 116
    override var emailAdsAcceptance: AuthModel.EmailAdsAcceptance = AuthModel.EmailAdsAcceptance.UNKNOWN

    override fun getDefaultCountry(): Country = CountriesHelper.getDefaultCountry(appContext)

    override fun getCountries(): Observable<List<Country>> {
        return Observable
            .fromCallable { CountriesHelper.loadCountries(appContext) }
            .subscribeAndObserve(Ce.a_2.a())
    }

    /**
     * The request runs synchronously inside fromCallable only on subscription, so each subscriber
     * sends its own request.
     */
    protected fun <T : Any> ApiRequest<T>.toUiObservable(): Observable<T> {
        return Observable
            .fromCallable { execute(SuperappApiCore.vkApi) }
            .subscribeOn(Ce.a_2.c())
            .observeOn(ue.b_2.e())
            .logObservableErrors()
    }

    protected fun <T : Any> Observable<T>.subscribeAndObserve(
        subscribeScheduler: Scheduler
    ): Observable<T> {
        return this.subscribeOn(subscribeScheduler)
            .observeOn(ue.b_2.e())
            .logObservableErrors()
    }
}
