package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.RegionListSource
import app.dating.model.OnboardingData
import app.onboarding.screens.OnboardingScreens
import app.router.DefaultsHolder
import app.state.MediaSourceStore
import app.state.UserProfileStorage
import appinfo.Settings2
import auth.PhonePage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.data.ProfileApi2
import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadOnboardingInteractorImpl
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadVideoInteractor
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences2

/**
 * The onboarding container's view model: loads the onboarding (or, from the auth screen, the
 * authorization content), reports a failed load, opens the phone screen on the loaded page, and
 * hands the dating onboarding slides to the activity once, the first time onboarding is shown.
 */
class OnboardingViewModel(
    private val userRepository: DefaultsHolder,
    private val prefs: CachePreferences,
    private val authRepository: UserProfileStorage,
    private val onboardingInteractor: LoadOnboardingInteractorImpl,
    private val resources: RegionListSource,
    private val content: MediaSourceStore,
    private val videoInteractor: LoadVideoInteractor,
    private val authContentInteractor: LoadAuthorizationContentInteractor,
    private val fromAuthScreen: Boolean,
    private val session: ProfileApi2,
    private val appPrefs: FeaturePreferences2,
    private val tracker: Settings2,
) : ViewModel() {

    interface Factory {
        fun create(fromAuthScreen: Boolean): OnboardingViewModel
    }

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val datingChannel = Channel<OnboardingData>(Channel.BUFFERED)
    val datingEvents: Flow<OnboardingData> = datingChannel.receiveAsFlow()

    /** The phone page of the loaded onboarding; each new page asks for its video. */
    fun observeWelreVia(lifecycleOwner: LifecycleOwner, observer: (PhonePage) -> Unit) {
        authRepository.cards.observe(lifecycleOwner) { page -> page?.let(observer) }
    }

    fun onStart() {
        viewModelScope.launch {
            val status = runCatching {
                if (fromAuthScreen) {
                    authContentInteractor.loadAuthorizationContent()
                } else {
                    onboardingInteractor.fetch().status
                }
            }.getOrElse { Status.Error(it) }
            if (status is Status.Error) {
                mutableErrorMessage.value = status.message ?: status.throwable?.message.orEmpty()
                return@launch
            }
            userRepository.newRootScreen(OnboardingScreens.createPhoneScreen())
            if (!fromAuthScreen && !prefs.isOnboardingShown) {
                // Shown once: the splash leads here only while this flag is unset.
                prefs.isOnboardingShown = true
                loadDatingOnboarding()
            }
        }
    }

    /**
     * Starts loading the phone page's video, with its fallback image for a failed playback, and
     * detects the user's region for the location step.
     */
    fun loadVideoAndLocation() {
        val page = authRepository.cards.value ?: return
        content.addFallback(page.fallbackImage, VIDEO_TAG)
        page.video.url?.let { url -> videoInteractor.load(url, VIDEO_TAG, cache = true) }
        viewModelScope.launch { runCatching { resources.fetchRegionList() } }
    }

    private suspend fun loadDatingOnboarding() {
        val data = runCatching { session.fetchProfile() }.getOrNull()?.data ?: return
        if (data.slides.isNotEmpty()) {
            datingChannel.send(data)
        }
    }

    private companion object {
        const val VIDEO_TAG = "authorization"
    }
}
