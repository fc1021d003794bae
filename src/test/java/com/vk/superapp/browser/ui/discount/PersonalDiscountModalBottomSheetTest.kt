/*
 * Shows PersonalDiscountModalBottomSheet through its builder, using a provider that emits one
 * discount and a callback that records its events as strings. The test checks the dialog's
 * progress, title and banner views, presses the banner's button, and checks that the sheet closed
 * and the callbacks came in order. superappImage is set to DefaultSuperappUiBridge, and
 * superappAuth answers "getUserName" with "Anna", which the title shows. show("discount") adds a
 * DialogFragment with that tag, and idling the main looper runs the queued fragment and binding
 * work before the views are read.
 */
package com.vk.superapp.browser.ui.discount

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ids3.ViewIds
import com.vk.superapp.api.dto.personal.BannerType
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.bridges.superappImage
import discount.PersonalDiscount
import holder.SuperappBarHolder
import host.answering
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import personal.ActionBannerInfo

/** The personal discount sheet: the loaded discount is shown; its banner's button hands the link on and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDiscountModalBottomSheetTest {

    @Test
    fun theDiscountShowsAndItsBannerOpensTheLink() {
        superappImage = DefaultSuperappUiBridge
        // runCatching turns a read that throws into null, and a null skips the restore at the end.
        val auth = runCatching { superappAuth }.getOrNull()
        superappAuth = answering { if (it == "getUserName") "Anna" else null }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // Only the link, the banner type and the three texts are set; the other arguments are
        // null.
        val banner = ActionBannerInfo(null, null, "https://vk.com/promo", BannerType.PERCENT_DISCOUNT, "30% off", "On all votes", "Take it", null, null, null)
        // The third argument is the current Unix time in seconds plus 3600, one hour ahead of now.
        val discount = PersonalDiscount(1, banner, (System.currentTimeMillis() / 1000).toInt() + 3600, null)
        // Each event is recorded in the order the sheet calls it, so the final assertion checks
        // the order as well as the content.
        val events = mutableListOf<String>()
        val callback = object : PersonalDiscountModalBottomSheet.PersonalDiscountCallback {
            // onCloseRequested and onUrlOpened record nothing, so the expected list below can't
            // contain them.
            override fun onCloseRequested() {}
            override fun onUrlOpened(url: String) {}
            override fun onPromoClicked(url: String, bannerType: BannerType?) { events += "promo $url $bannerType" }
            override fun onBannerLoaded(bannerType: BannerType?) { events += "loaded $bannerType" }
            // Both values are recorded, the tooltip flag and whether the hide info should send its
            // event.
            override fun onDialogDismissed(showTooltip: Boolean, hidePromoModalInfo: PersonalDiscountModalBottomSheet.HidePromoModalInfo) {
                events += "dismissed $showTooltip ${hidePromoModalInfo.getShouldSendEvent()}"
            }
        }
        val provider = object : PersonalDiscountModalBottomSheet.PersonalDiscountProvider {
            override fun getPersonalDiscountFlow() = Single.just(discount)
        }

        PersonalDiscountModalBottomSheet.PersonalDiscountSheetBuilder(activity, SuperappBarHolder(SuperappBarHolder.Config(false)), provider, callback)
            .show("discount")
        shadowOf(Looper.getMainLooper()).idle()
        // requireDialog throws if the tagged fragment has no dialog, which fails the test right
        // here.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("discount") as DialogFragment).requireDialog()
        // Once the progress view is GONE, the discount has been bound.
        assertEquals(View.GONE, dialog.findViewById<View>(ViewIds.personal_discount_progress_view).visibility)
        assertEquals("Personal discount title: Anna", dialog.findViewById<TextView>(ViewIds.personal_discount_title_view).text.toString())
        val bannerView = dialog.findViewById<ViewGroup>(ViewIds.personal_discount_banner_view)
        // The banner's first child shows the banner's first text.
        assertEquals("30% off", (bannerView.getChildAt(0) as TextView).text.toString())

        (bannerView.getChildAt(2) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Pressing the banner's button (its third child) closes the sheet.
        assertFalse(dialog.isShowing)
        // Three events in order: the banner loaded, the promo link with its type, and the
        // dismissal with no tooltip and no event to send.
        assertEquals(listOf("loaded PERCENT_DISCOUNT", "promo https://vk.com/promo PERCENT_DISCOUNT", "dismissed false false"), events)
        auth?.let { superappAuth = it }
    }
}
