/*
 * Opens the identity activity on the edit fragment for a phone created beforehand through the
 * identity API, changes the number and its label in the form, saves, and checks the card returned
 * as the activity result. The fixture's kit API is started in init, and superappApi is swapped for
 * an object whose listed members all throw, then restored in finally so other tests see the
 * previous value. The screen is read by walking the decor view for shown texts, edit fields and
 * buttons, with waitFor wherever work finishes asynchronously.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import app.theme2.SuperappTheme
import backend.FeatureFixture
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.WebViewBridge
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappUi
import host.findView
import host.shownTexts
import host.waitFor
import identity.IdentityData
import identity.IdentityLabel
import identity.IdentityPhone
import identity.WebIdentityCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card's edit screen opens on a phone saved on the backend stand-in's card; its form edits it, the card is the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkIdentityActivityTest : FeatureFixture() {

    init {
        startKitApi()
        superappInternalUi = SuperappTheme()
        // The web view bridge reports itself disabled for this screen.
        superappUi = object : WebViewBridge { override fun isEnabled() = false }
    }

    @Test
    fun savedPhoneIsEdited() {
        val api = SuperappBridgeHelper.superappApi
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
        }
        try {
            var card: WebIdentityCard? = null
            // Creates a phone labelled Home; the saved card is captured from the subscription and
            // waited for below.
            SuperappBridgeHelper.superappApi.identityApi().createPhone(IdentityLabel(1, "Home"), "+79001234567").subscribe { saved -> card = saved }
            waitFor { card != null }
            // The arguments name the phone type, carry the saved card and select its first phone
            // by id, so the form opens on that entry.
            val args = VkIdentityEditFragment.ArgsBuilder("phone", card!!).withIdentityId(card!!.phones[0].id).toBundle()
            val intent = Intent(context, VkIdentityActivity::class.java)
                .putExtra("fragmentClass", VkIdentityEditFragment::class.java).putExtra("args", args)
            val activity = Robolectric.buildActivity(VkIdentityActivity::class.java, intent).setup().get()
            val screen = activity.window.decorView
            // The label list has loaded once Work is shown, and only then is the form edited.
            waitFor { "Work" in shownTexts(screen) }
            // The field is found by its current text, which shows the form opened on the saved
            // number.
            val phone = findView(screen) { it is EditText && it.text.toString() == "+79001234567" } as EditText
            phone.setText("+79007654321")
            // Choosing Work moves the phone from label 1 to label 2, as the result shows.
            findView(screen) { it is android.widget.TextView && it.text.toString() == "Work" }!!.performClick()
            findView(screen) { it is android.widget.Button && it.text.toString() == "Save" }!!.performClick()
            // The result is read only after saving has finished the activity.
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val saved = shadowOf(activity).resultIntent.getParcelableExtra<IdentityData>("arg_identity_card")!!
            // A single phone remains, now with the new number and the Work label, so the edit
            // replaced the entry instead of adding one.
            assertEquals(listOf(IdentityPhone(IdentityLabel(2, "Work"), "+79007654321", 1)), saved.phones)
        } finally {
            // Restores the previous superappApi even when an assertion fails.
            SuperappBridgeHelper.superappApi = api
        }
    }
}
