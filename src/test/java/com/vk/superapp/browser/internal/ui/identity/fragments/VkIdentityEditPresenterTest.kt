/*
 * Drives the edit presenter directly: it adds a phone, then edits it by passing the first phone's
 * id, and each completed save reaches the view through showIdentityCard. The view records those
 * cards and ignores labels, progress and errors, so a failed save shows only as waitFor never
 * seeing the expected count. superappApi is replaced by an object whose listed members throw, so
 * none of them is used on this path.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Activity
import android.app.Application
import backend.FeatureFixture
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.bridges.SuperappBridgeHelper
import host.waitFor
import identity.IdentityLabel
import identity.IdentityPhone
import identity.WebIdentityCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The identity card's edit presenter saves a phone through the backend stand-in's identity calls; the card comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkIdentityEditPresenterTest : FeatureFixture() {

    init {
        startKitApi()
    }

    @Test
    fun phoneIsAddedThenEdited() {
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
        }
        val cards = ArrayList<WebIdentityCard>()
        val view = object : IdentityEditPresenterView {
            // Each call builds and sets up a fresh activity to serve as the context.
            override fun getContext() = Robolectric.buildActivity(Activity::class.java).setup().get()
            override fun showIdentityCard(identityCard: WebIdentityCard) { cards += identityCard }
            override fun showLabels(labels: List<IdentityLabel>) {}
            override fun showProgress() {}
            override fun showError(it: VKApiException) {}
        }
        val presenter = VkIdentityEditContractCommon.PresenterImpl(view)
        // Passing 0 as the id adds a new phone; the returned card holds it with id 1.
        presenter.addPhone(IdentityLabel(1, "Home"), "+79001234567", 0)
        waitFor { cards.size == 1 }
        // Passing the saved phone's id turns the call into an edit: the label becomes Dacha with
        // id 0 and the number changes.
        presenter.addPhone(IdentityLabel(0, "Dacha"), "+79007654321", cards[0].phones[0].id)
        waitFor { cards.size == 2 }
        assertEquals(listOf(IdentityPhone(IdentityLabel(1, "Home"), "+79001234567", 1)), cards[0].phones)
        // The edited card still holds one phone with id 1, so the edit replaced the entry instead
        // of adding another.
        assertEquals(listOf(IdentityPhone(IdentityLabel(0, "Dacha"), "+79007654321", 1)), cards[1].phones)
    }
}
