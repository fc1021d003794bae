/*
 * Runs the onboarding screen about push notifications. It passes the notifications page from the
 * image source to the view, loads that page's image into state, and moves on to the next
 * onboarding screen. Before moving on, it may first claim a push activation reward.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appinfo.Settings2
import auth.NotificationsPage
import auth.PageImage
import kotlinx.coroutines.launch
import ui.navigation2.TabsNavigator
import app.router.DefaultsHolder
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType
import ru.meltenex.sunlight.main_api.model.TabsType
import onboarding.screen.OnboardingScreenResolver
import app.state.ImageSource

class OnboardingNotificationsViewModel(
    private val router: DefaultsHolder,
    private val notificationsInfoBoundary: ImageSource,
    private val mainLauncher: TabsNavigator,
    private val onboardingNavigationDelegate: OnboardingScreenResolver,
    private val pushActivationRewardInteractor: PushActivationRewardInteractor,
    private val appInfoProvider: Settings2
) : ViewModel() {

    private val mutableState = MutableLiveData<PageImage>()
    val state: LiveData<PageImage> = mutableState

    /**
     * Evaluated once, on first access, so later changes to the push permission are not seen by
     * this property.
     */
    val pushEnabled by lazy { appInfoProvider.certificate.isPushAllowed() }

    private fun openMainTab() {
        mainLauncher.openTabs(TabsType.MAIN, true)
    }

    // Falls back to the main tab when no further onboarding screen is available
    fun openNextScreen() {
        // The resolver returning null means no next screen, which triggers the main-tab fallback.
        onboardingNavigationDelegate
            .resolve(OnboardingScreenType.SL_PLAY)
            ?.let(router::navigateTo)
            ?: openMainTab()
    }

    /**
     * The observer is bound to the owner's lifecycle, so LiveData removes it once that owner is
     * destroyed.
     */
    fun observeNotifications(lifecycleOwner: LifecycleOwner, observer: Observer<NotificationsPage?>) {
        notificationsInfoBoundary
            .images
            .observe(
                lifecycleOwner,
                observer
            )
    }

    fun preparePageImages() {
        viewModelScope.launch {
            // Uses the page currently held by images, so call this after the page has arrived;
            // otherwise an empty URL is passed.
            mutableState.setValue(
                notificationsInfoBoundary.loadImage(notificationsInfoBoundary.images.value?.imageUrl.orEmpty())
            )
        }
    }

    // Claims the push activation reward when it is offered, then continues the onboarding
    fun requestBonuses() {
        viewModelScope.launch {
            // The reward is claimed only when it is available and the image source reports no
            // further pages.
            if (appInfoProvider.certificate.isPushRewardAvailable() && !notificationsInfoBoundary.hasMore) {
                pushActivationRewardInteractor.requestBonuses()
            }
            // Runs inside the same coroutine, so navigation happens only after the reward request
            // returns.
            openNextScreen()
        }
    }
}
