package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import actions.ActionListener
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainer
import app.feature.manager.UninitializedFeatureContainer
import app.model.event.ProfileSettingsContent
import app.navigation.NavigationListener
import app.router.DefaultsHolder
import app.screen.NavigationShareAction
import app.ui.mapper.ConfigUiMapper
import app.ui.mapper.DatingUiMapper
import app.ui.mapper.InfoUiMapper
import app.ui.mapper.ScreenItemsMapper
import app.userprofile.di.UserProfileComponent2
import appinfo.Settings2
import host.HostActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import navigation2.NavigationBlockListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import profile.UserProfileConfigurationResponse
import profile.UserProfileDatingResponse
import profile.UserProfileInfoResponse
import profile.UserProfileSettingsResponse
import review.data.ReviewRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileSettingsInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings.ProfileSettingDocumentsUiModelMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileSettingsViewModel
import ui.labels.FeatureFlags
import databinding.ErrorViewBinding
import databinding.UserProfileFragmentSettingsBinding

/** The settings screen over its view model: loading, the list, the logout confirmation, a failed load and its retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileSettingsScreenTest {
    private val calls = mutableListOf<String>()
    private var answer = CompletableDeferred<DataWrapper<UserProfileSettingsResponse>>()
    private val settings = UserProfileSettingsResponse(
        UserProfileInfoResponse("Ann", "+70000000000", "female", "25", "Support", "mailto:help@example.org"),
        UserProfileDatingResponse("Show me in dating", true, null),
        UserProfileConfigurationResponse("App", emptyList()),
    )

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun viewModel() = UserProfileSettingsViewModel(
        UserProfileSettingsViewModel.UiFlowHolder(
            MutableStateFlow(ProfileSettingsContent.LoadingContent), MutableSharedFlow(), Channel(),
        ),
        // Both optional rows (logout, deactivate) are switched on.
        ScreenItemsMapper(InfoUiMapper(), DatingUiMapper(), ConfigUiMapper(), proxy<Settings2> { proxy<FeatureFlags> { true } }),
        ProfileSettingDocumentsUiModelMapper(),
        ProfilePreferences(RuntimeEnvironment.getApplication()).apply { setCustomerId("u1") },
        object : UserProfileSettingsInteractor {
            override suspend fun loadProfileSettings() = answer.also { calls += "load" }.await()
        },
        object : ActionListener {
            override fun perform() { calls += "logout" }
        },
        proxy<ReviewRepository> { if (it == "observeReviews") emptyFlow<Any>() else null },
        object : NavigationBlockListener {
            override fun refresh() { calls += "restart" }
        },
        object : NavigationListener {
            override fun onClose() { calls += "deactivate" }
        },
        DefaultsHolder(),
    )

    private fun openScreen(): UserProfileSettingsFragment {
        // The profile component of user u1 injects the screen's view model.
        val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfileComponent2::class.java)) { _, method, args ->
            if (method.name == "injectSettings") {
                calls += "inject"
                (args[0] as UserProfileSettingsFragment).viewModelProvider = inject.Provider { viewModel() }
            }
            null
        } as UserProfileComponent2
        FeatureRegistry.setFeatureContainer(object : FeatureContainer {
            override fun <D> get(key: Class<D>): D = error("no $key")
            override fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): BaseFeature =
                component.also { calls += "component $featureIdentifier" }
            override fun release(key: Class<out BaseFeature>, featureIdentifier: String) = Unit
            override fun getLauncher(key: Class<out NavigationShareAction>): NavigationShareAction = error("no $key")
        })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = UserProfileSettingsFragment.newInstance("u1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun answer(wrapper: DataWrapper<UserProfileSettingsResponse>) {
        answer.complete(wrapper)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    @Test
    fun theListLoadsUnderTheProgressBarAndLogoutAsksFirst() {
        val fragment = openScreen()
        val binding = UserProfileFragmentSettingsBinding.bind(fragment.requireView())
        assertEquals(listOf("component u1", "inject", "load"), calls)
        assertTrue(binding.progressBar.isVisible())

        answer(DataWrapper(Status.Success, settings))
        assertFalse(binding.progressBar.isVisible())
        assertTrue(binding.recyclerView.isVisible())
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)

        // The logout row (the fourth) asks before it logs out and restarts the app.
        binding.recyclerView.measureAndLayout()
        val logout = binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView as DatingButtonView
        logout.onClick(logout)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("logout" in calls)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("logout", "restart"), calls.takeLast(2))
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() {
        val fragment = openScreen()
        val binding = UserProfileFragmentSettingsBinding.bind(fragment.requireView())
        answer(DataWrapper(Status.Error(null, "down")))
        assertTrue(binding.layoutError.isVisible())
        assertFalse(binding.progressBar.isVisible())
        assertFalse(binding.recyclerView.isVisible())

        answer = CompletableDeferred()
        ErrorViewBinding.bind(binding.layoutError.getChildAt(0)).button.performClick()
        answer(DataWrapper(Status.Success, settings))
        assertEquals(2, calls.count { it == "load" })
        assertFalse(binding.layoutError.isVisible())
        assertTrue(binding.recyclerView.isVisible())
    }

    private fun View.isVisible() = visibility == View.VISIBLE

    private fun RecyclerView.measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }
}
