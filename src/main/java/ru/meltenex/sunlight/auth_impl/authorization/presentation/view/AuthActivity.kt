/*
 * Hosts the authorization flow. On first creation it injects itself through the onboarding
 * component, opens the auth fragment screen in its container and reports a login-page view event
 * carrying the source block from the launching intent. The fragment ends the flow by calling
 * finishWithSuccess or finishWithCancel. Each of these copies chosen incoming extras into the
 * result intent, sends a result through routerTab and finishes the activity.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.view

import android.content.Intent
import android.os.Bundle
import app.contract.RouterProvider
import app.onboarding.di.AuthOnboardingComponent
import app.analytics.events.ProfileLoginPageViewEvent
import javax.inject.Inject
import navigation.auth.AuthScreens
import app.resources11.LayoutIds
import app.resources11.ViewIdResources
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.ui.screens.ContentHost

class AuthActivity : BaseNavigationActivity(LayoutIds.activity_authorization) {

    @Inject
    lateinit var analytics: Analytics

    private val featureApi by lazy { resolveFeatureApi(this) }

    private val router = ContentHost(this, ViewIdResources.container)

    /**
     * Read again on each access. It throws IllegalStateException if extras are missing, the key is
     * absent, or the value is not a SunlightAnalyticBlock, so the launching intent must carry it.
     */
    private val sourceBlock: SunlightAnalyticBlock
        get() = checkNotNull(intent.extras) { "AuthActivity: extras must not be null" }
            .run {
                if (!containsKey(EXTRA_SOURCE_BLOCK)) {
                    error("AuthActivity: must contains sourceBlock extras")
                }
                getSerializable(EXTRA_SOURCE_BLOCK) as? SunlightAnalyticBlock
                    ?: error("AuthActivity: sourceBlock must not be null")
            }

    override val fragmentNavigation: ContentHost get() = router

    private fun trackScreenOpened() {
        // Pushes the auth fragment screen into the container held by router.
        routerTab.navigateTo(AuthScreens.authFragmentScreen())
    }

    override fun onFinishing() {

    }

    fun finishWithCancel() {
        // The cancel result goes to routerTab before the activity result is set. The cancel-page
        // extra is echoed back unchanged, or null if it was absent.
        routerTab.sendResult("AUTH_CANCEL", Unit)
        val intent = Intent()
                .putExtra(EXTRA_CANCEL_AUTH_PAGE, getIntent()?.getSerializableExtra(EXTRA_CANCEL_AUTH_PAGE))

        setResult(RESULT_CANCELED, intent)
        finish()
    }

    fun finishWithSuccess() {
        val intent = Intent()
                .putExtra(EXTRA_SUCCESS_AUTH_ACTION, getIntent()?.getSerializableExtra(EXTRA_SUCCESS_AUTH_ACTION))
                .putExtra(RESULT_DATA, getIntent()?.extras?.getSerializable(EXTRA_DATA))

        setResult(RESULT_OK, intent)
        routerTab.sendResult("AUTH_RESULT", Unit)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate and come before analytics is used below, because this call
        // sets the lateinit field.
        featureApi.injectAuthActivity(this)
        // Runs only on first creation, so recreation after a configuration change neither pushes
        // the screen again nor repeats the event.
        if (savedInstanceState == null) {
            trackScreenOpened()
            analytics.track(ProfileLoginPageViewEvent(sourceBlock))
        }
    }

    companion object {
        private const val EXTRA_SOURCE_BLOCK = "source_block"
        private const val EXTRA_CANCEL_AUTH_PAGE = "CANCEL_AUTH_PAGE"
        private const val EXTRA_SUCCESS_AUTH_ACTION = "SUCCESS_AUTH_ACTION"

        // key of the incoming extra that is passed back as the result data
        private const val EXTRA_DATA = "data"
        private const val RESULT_DATA = "DATA"

        private fun AuthActivity.resolveFeatureApi(activity: AuthActivity): AuthOnboardingComponent {
            val provider = activity.resolveDependency(RouterProvider::class.java)
            // Throws ClassCastException if the resolved provider is not an
            // AuthOnboardingComponent.
            return provider as AuthOnboardingComponent
        }
    }
}
