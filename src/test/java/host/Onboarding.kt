package host

import android.graphics.Bitmap
import android.os.Bundle
import app.di.registry.BaseFeature
import app.component.container.KeyedComponentHolder
import app.di.registry.FeatureRegistry
import app.onboarding.data.OnboardingResponse
import com.google.gson.Gson
import host.features
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.ui.base.CoreActivity
import ui.navigation2.TabsNavigator

/** An activity in the onboarding's theme, which the onboarding screen tests put the screens into. */
class OnboardingHost : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Onboarding)
        super.onCreate(savedInstanceState)
    }

    override fun onFinishing() = Unit
}

/**
 * The onboarding pages as the server sends them: the phone page and the code pages (the SMS one titled [smsTitle],
 * its new code text [newCodeText]), then the pages of [more].
 */
fun onboardingPages(smsTitle: String = "Sms", newCodeText: String = "", more: String = ""): DataWrapper<OnboardingResponse> =
    DataWrapper(Status.Success, Gson().fromJson("""
        {"phone_page": {"fallback_image": "", "video": {}, "title": "Phone", "contract": {"text": "", "urls": []},
                        "obtain_code_button": {"text": "Get code"}},
         "auth_code_page_flashcall": {"title": "Call", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                      "get_new_code_button": {"text": "Again"}},
         "auth_code_page_sms": {"title": "$smsTitle", "subtitle": "", "text_block_new_code": {"text": "$newCodeText", "time_interval_sec": 60},
                                "get_new_code_button": {"text": "Again"}}$more}
    """, OnboardingResponse::class.java))

/** The app's feature container whose [key] feature is [navigator], which hands an onboarding screen its injections. */
fun <T : BaseFeature> registerScreen(key: Class<T>, navigator: T) = FeatureRegistry.setFeatureContainer(features(emptyMap()) {
    mapOf(key to object : KeyedComponentHolder<T>(it) {
        override fun buildComponent(identifier: String) = navigator
    })
})

/** The onboarding's image preloader with nothing cached. */
fun noImages() = object : OnboardingImagePreLoader {
    override suspend fun preload2(imageUrl: String?) = Unit
    override suspend fun getFromCache(imageUrl: String?): Bitmap? = null
}

/** The tabs' navigation, which adds each opening of the tabs to [opened]. */
fun tabsOpening(opened: MutableList<Pair<TabsType, Boolean>>) = object : TabsNavigator {
    override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) {
        opened += initialTab to isComeFromOnboarding
    }
    override fun selectTab(initialTab: TabsType) = Unit
}
