/*
 * Sends identity-card edits (phones, emails, addresses) and label loads to the identity API over
 * RxJava, and pushes the results back to the view. Each add method creates an entry when id is 0
 * and updates the entry with that id otherwise. Both paths go through executeRequest, which shows
 * progress and renders the returned card. All subscriptions live in one CompositeDisposable that
 * clear() cancels.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.content.Context
import android.widget.Toast
import io.reactivex.rxjava3.core.Single as ApiCall
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.extensions.withProgress
import identity.Address
import identity.Email
import identity.IdentityLabel
import identity.WebIdentityCard
import identity.WebIdentityPhone
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VkIdentityEditContractCommon {
    open class PresenterImpl(val view: IdentityEditPresenterView) : IdentityEditPresenter {
        private val disposables = CompositeDisposable()
        private var labels: List<IdentityLabel> = emptyList()

        /**
         * A successful result is cast to WebIdentityCard. Only VKApiException failures surface, as
         * a short toast of their message, and other errors give no feedback here.
         */
        private fun executeRequest(api: ApiCall<*>) {
            disposables.add(
                api.withProgress(view.context as Context)
                    .subscribe({ view.showIdentityCard(it as WebIdentityCard) }) {
                        (it as? VKApiException)?.let { apiException ->
                            Toast.makeText(view.context, apiException.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
            )
        }

        override fun addPhone(label: IdentityLabel, phone: String, id: Int) {
            val api = SuperappBridgeHelper.superappApi.identityApi()
            if (id == 0) {
                executeRequest(api.createPhone(label, phone))
            } else {
                executeRequest(api.updatePhone(WebIdentityPhone(label, phone, id)))
            }
        }

        override fun loadLabels(type: String, customLabels: ArrayList<IdentityLabel>) {
            // Labels are cached once non-empty, so later calls skip the network. An empty result
            // is fetched again on the next call.
            if (labels.isNotEmpty()) {
                view.showLabels(labels)
            } else {
                view.showProgress()
                disposables.add(
                    SuperappBridgeHelper.superappApi.identityApi().loadLabels(type)
                        .subscribe(
                            {
                                // Server labels come first, then customLabels: 3 loaded plus 2
                                // custom gives 5 labels in that order.
                                labels = it + customLabels
                                view.showLabels(labels)
                            },
                            {
                                // A non-API error is wrapped in a VKApiException that carries its
                                // message, so showError always receives one type.
                                view.showError(it as? VKApiException ?: VKApiException(it.message))
                            }
                        )
                )
            }
        }

        override fun addEmail(label: IdentityLabel, email: String, id: Int) {
            val api = SuperappBridgeHelper.superappApi.identityApi()
            if (id == 0) {
                executeRequest(api.createEmail(label, email))
            } else {
                executeRequest(api.updateEmail(Email(label, email, id)))
            }
        }

        override fun addAddress(
            label: IdentityLabel,
            specifiedAddress: String,
            countyId: Int,
            cityId: Int,
            postalCode: String,
            id: Int
        ) {
            val api = SuperappBridgeHelper.superappApi.identityApi()
            if (id == 0) {
                executeRequest(api.createAddress(label, specifiedAddress, countyId, cityId, postalCode))
            } else {
                executeRequest(api.updateAddress(Address(label, specifiedAddress, postalCode, specifiedAddress, id, cityId, countyId)))
            }
        }

        /**
         * Cancels pending requests but leaves the container usable for new ones.
         */
        open fun clear() {
            disposables.clear()
        }
    }
}
