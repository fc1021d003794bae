/*
 * Forwards promo code banner visibility changes to analytics. A shown state sends a view event and
 * a hidden state sends a click event, each carrying the banner title and the blogger profile
 * block, and no state is kept between calls.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import dispatchers.DispatchersProvider
import profile2.ProfileStateListener
import promo.banner.PromoCodeBannerState
import promocode.analytics.PromoCodeBannerClickEvent
import promocode.analytics.PromoCodeBannerViewEvent
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class UserProfileAnalyticsDelegateImpl(
	dispatchersProvider: DispatchersProvider,
	private val analytics: Analytics
) : BaseViewModelDelegate(dispatchersProvider), ProfileStateListener {

	override fun onStateShown(state: PromoCodeBannerState) {
		analytics.sendEvent(
			PromoCodeBannerViewEvent(state.title, SunlightAnalyticBlock.BLOGGER_PROFILE)
		)
	}

	override fun onStateHidden(state: PromoCodeBannerState) {
		analytics.sendEvent(
			PromoCodeBannerClickEvent(state.title, SunlightAnalyticBlock.BLOGGER_PROFILE)
		)
	}
}
