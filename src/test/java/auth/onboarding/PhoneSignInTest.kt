/*
 * Exercises the sign-in interactor of the phone and code screens directly, against the backend of
 * FeatureFixture. A code is sent to a ten-digit number, and the backend's pending code for the
 * returned check meta is read. A different code is then refused without any analytics event. The
 * real code signs a new customer in, stores the customer's id in the profile and sends four events
 * in a fixed order.
 */
package auth.onboarding

import android.app.Application
import app.analytics.events.AppsFlyerLoginEvent
import app.analytics.events.DatingRegistrationEvent
import app.analytics.events.DatingSuccessAuthorizationEvent
import app.analytics.events.RegistrationEvent
import app.analytics5.AnalyticsTarget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import backend.FeatureFixture

/** Sign-in by a code sent to a phone: the interactor of the phone and code screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneSignInTest : FeatureFixture() {
    /**
     * Filled by the interactor with each analytics event it sends.
     */
    private val events = mutableListOf<AnalyticsTarget>()
    private val profile = ProfilePreferences(context)

    /**
     * Each call builds a new interactor, but all of them share the events list and profile above.
     */
    private fun interactor() = signInInteractor(context, profile, events)

    @Test
    fun theCodeSentToAPhoneSignsANewCustomerInAndAWrongOneDoesNot() = runBlocking {
        val interactor = interactor()
        val sent = interactor.authSendCodeByPhone("9001234567", null)
        assertEquals(Status.Success, sent.status)
        // checkMeta is the key under which the backend keeps the pending code.
        val meta = sent.data!!.checkMeta
        val pending = backend.store.pendingCodes.getValue(meta)
        assertEquals("79001234567", pending.login)

        // The wrong code always differs from the real one: "0000", or "1111" when the real code is
        // "0000".
        val wrong = interactor.checkConfirmCode(if (pending.code == "0000") "1111" else "0000", meta, ConfirmationCodeSentBy.SMS)
        assertTrue(wrong.status is Status.Error)
        // A refused code sends no event.
        assertTrue(events.isEmpty())

        val signedIn = interactor.checkConfirmCode(pending.code, meta, ConfirmationCodeSentBy.SMS)
        assertEquals(Status.Success, signedIn.status)
        val customer = backend.store.customers.values.single()
        assertEquals(customer.get("id").asString, profile.getCustomerId())
        // The event classes must come in exactly this order, one each.
        assertEquals(
            listOf(AppsFlyerLoginEvent::class, DatingSuccessAuthorizationEvent::class, RegistrationEvent::class, DatingRegistrationEvent::class),
            events.map { it::class },
        )
    }
}
