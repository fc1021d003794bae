// Stand-in (stubs/): the mini-app SDK's identity edit contract (not served; no first-commit file holds it): what the
// edit screen's presenter (VkIdentityEditContractCommon.PresenterImpl) does and what it shows on its view.
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiException
import identity.IdentityLabel
import identity.WebIdentityCard

interface IdentityEditPresenter {
    fun addPhone(label: IdentityLabel, phone: String, id: Int)

    fun loadLabels(type: String, customLabels: ArrayList<IdentityLabel>)

    fun addEmail(label: IdentityLabel, email: String, id: Int)

    fun addAddress(label: IdentityLabel, specifiedAddress: String, countyId: Int, cityId: Int, postalCode: String, id: Int)
}

interface IdentityEditPresenterView {
    val context: Context?

    fun showIdentityCard(identityCard: WebIdentityCard)

    fun showLabels(labels: List<IdentityLabel>)

    fun showProgress()

    fun showError(it: VKApiException)
}
