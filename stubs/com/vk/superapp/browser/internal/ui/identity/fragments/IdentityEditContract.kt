// Stand-in (stubs/): the mini-app SDK's identity edit contract (not served; no first-commit file holds it): what the
// edit screen's presenter (VkIdentityEditContractCommon.PresenterImpl) does and what it shows on its view (IdentityEditPresenterView.java: a Java interface, as the fragment's getContext() gives its context).
package com.vk.superapp.browser.internal.ui.identity.fragments

import identity.IdentityLabel

interface IdentityEditPresenter {
    fun addPhone(label: IdentityLabel, phone: String, id: Int)

    fun loadLabels(type: String, customLabels: ArrayList<IdentityLabel>)

    fun addEmail(label: IdentityLabel, email: String, id: Int)

    fun addAddress(label: IdentityLabel, specifiedAddress: String, countyId: Int, cityId: Int, postalCode: String, id: Int)
}

/** The edit screen's presenter as its fragment holds it: the contract's presenter over the fragment, its calls dropped when the view goes. */
interface IdentityEditFragmentPresenter : app.base.presenter.PresenterView

interface IdentityEditContractView : IdentityEditPresenterView

class FragmentPresenterHost(view: IdentityEditContractView) : VkIdentityEditContractCommon.PresenterImpl(view), IdentityEditFragmentPresenter {
    override fun onViewStopped() = clear()
}
