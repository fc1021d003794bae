/*
 * Sends the mini-app library's VK API requests to the fixture's backend and checks its answers. A
 * purchase of item "gold" for app 42 comes back as a waiting order. A custom request of apps.get
 * fails with API error code 3. A billing check is refused with "Unknown method passed". Each
 * request is asynchronous, so the test waits until its value or error arrives.
 */
package com.vk.superapp.api.contract

import android.app.Application
import backend.FeatureFixture
import billing.PaymentErrorInfo
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.internal.requests.app.PurchaseOrder
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mini-app library's VK API requests go to the backend stand-in, whose billing leaves an order unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniAppApiRequestsTest : FeatureFixture() {

    /**
     * Runs on construction, and JUnit builds a new instance per test, so the kit's API is started
     * before each test.
     */
    init {
        startKitApi()
    }

    @Test
    fun subscriptionOrderStaysUnpaid() {
        // test() attaches a TestObserver, and waitFor polls until it holds a value. single() then
        // fails if more than one value arrived.
        val order = GeneratedSuperappApi.SuperApp().getPurchaseItem(42, "gold", null)
            .test().also { waitFor { it.values().isNotEmpty() } }.values().single()
        // PurchaseOrder.Waiting is the order that has not been paid.
        assertTrue(order is PurchaseOrder.Waiting)
    }

    @Test
    fun customRequestOfAnUnknownMethodFails() {
        var error: Throwable? = null
        // The endpoint is built from the backend's URL plus "method/", and the error callback
        // stores the failure for the wait below.
        CustomRequestApiImpl().jsonRequest(42, "${backend.url}method/", "apps.get", null).subscribe({}, { error = it })
        waitFor { error != null }
        // The cast fails unless the error is a VKApiExecutionException; its code must be 3.
        assertEquals(3, (error as VKApiExecutionException).code)
    }

    @Test
    fun billingCheckStaysRefused() {
        val answer = BillingApiImpl().checkBilling(true).test().also { waitFor { it.values().isNotEmpty() } }.values().single()
        // The refusal comes back as a value carrying the message, not as an Rx error.
        assertEquals(PaymentErrorInfo(null, "Unknown method passed"), answer)
    }
}
