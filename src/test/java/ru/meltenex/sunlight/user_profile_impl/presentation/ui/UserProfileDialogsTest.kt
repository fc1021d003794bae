/*
 * Builds UserProfileComponent2 as a java.lang.reflect.Proxy that handles only the two inject calls
 * and throws on any other method. The init block installs a FeatureContainer that returns this
 * proxy and asserts the feature id "7", the id both dialogs are created with. Property
 * initializers and init run in declaration order, so the registry is set before the activity
 * property is built, and the After method restores UninitializedFeatureContainer. show opens a
 * dialog under the tag "dialog", so each test proves dismissal by finding nothing under that tag.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainer
import app.feature.manager.UninitializedFeatureContainer
import app.model.selection.ProfileDescription
import app.profile.binding.ActionsSheetBinding
import app.screen.NavigationShareAction
import app.userprofile.di.UserProfileComponent2
import avatar.dialog.AvatarDialogViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileEditBottomSheetInfoBinding
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInfoBottomSheetFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInfoBottomSheetInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel
import java.lang.reflect.Proxy

/**
 * The edit screen's two dialogs, injected through the profile component of the user: the avatar menu shows its
 * rows and hands the chosen one back to the screen; the description sheet counts the text against its limit and
 * saves it as the "info" block, then asks for a reload and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileDialogsTest {
    /**
     * Each save as "blockId=blockValue", in call order.
     */
    private val saved = mutableListOf<String>()
    /**
     * Unlimited, so a send never suspends and the test can read it afterwards with tryReceive.
     */
    private val refresh = Channel<Unit>(Channel.UNLIMITED)
    private val interactor = object : UserProfileEditInteractor {
        // Throws so any attempt by the sheet to load data fails the test.
        override suspend fun loadProfileEditData() = error("the sheet does not load")
        override suspend fun saveProfileEditedData(blockId: String, blockValue: String): DataWrapper<Unit> {
            saved += "$blockId=$blockValue"
            return DataWrapper(Status.Success, Unit)
        }
    }
    /**
     * The handler dispatches on the method name and injects each dialog with a factory whose
     * Provider builds a fresh view model.
     */
    private val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfileComponent2::class.java)) { _, method, args ->
        when (method.name) {
            "injectAvatarDialog" -> UserProfileAvatarDialogInjector.injectViewModelFactory(
                args[0] as UserProfileAvatarDialogFragment, javax.inject.Provider { AvatarDialogViewModel() })
            "injectEditInfo" -> UserProfileEditInfoBottomSheetInjector.injectViewModelFactory(
                args[0] as UserProfileEditInfoBottomSheetFragment, javax.inject.Provider {
                    // The refresh channel is shared with the test; the other flows are fresh for
                    // each view model.
                    UserProfileEditInfoViewModel(UserProfileEditInfoViewModel.FlowHolder(MutableLiveData(),
                        MutableSharedFlow(extraBufferCapacity = 1), refresh, Channel(Channel.UNLIMITED)), interactor)
                })
            else -> error("the dialogs do not call ${method.name}")
        }
        // Handled calls return Unit; the proxy ignores the return value of a method declared void.
        Unit
    } as UserProfileComponent2

    init {
        FeatureRegistry.setFeatureContainer(object : FeatureContainer {
            override fun <D> get(key: Class<D>): D = error("no dependency $key")
            override fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): BaseFeature =
                component.also { assertEquals("7", featureIdentifier) }
            override fun release(key: Class<out BaseFeature>, featureIdentifier: String) = Unit
            override fun getLauncher(key: Class<out NavigationShareAction>): NavigationShareAction = error("no launcher $key")
        })
    }

    @After
    fun reset() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar) }.setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(dialog: DialogFragment): View {
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
        // Measure and layout make the lists create their rows; 1000 by 2000 leaves room for them.
        return dialog.requireView().apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    @Test
    fun avatarMenuHandsTheChosenRowToTheScreen() {
        var chosen: Any? = null
        // The result arrives on the activity's fragment manager under "USER_DIALOG_RESULT", with
        // the chosen action stored as a serializable under "USER_DIALOG_RESULT_DATA".
        activity.supportFragmentManager.setFragmentResultListener("USER_DIALOG_RESULT", activity) { _, bundle ->
            chosen = bundle.getSerializable("USER_DIALOG_RESULT_DATA")
        }
        val dialog = UserProfileAvatarDialogFragment.newInstance(
            "7", listOf(UserAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY, UserAvatarDialogAction.DELETE_PHOTO))
        val binding = ActionsSheetBinding.bind(show(dialog))
        val rows = binding.recyclerViewActions
        // The rows show the actions' labels in the order they were passed.
        assertEquals(listOf(activity.getString(R.string.user_profile__avatar_action_choose_photo),
            activity.getString(R.string.user_profile__avatar_action_delete_photo)),
            (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        assertEquals(activity.getString(R.string.user_profile__dialog_action_cancel), binding.buttonCancel.root.text.toString())

        // Clicking the second row sends DELETE_PHOTO back and dismisses the dialog.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(UserAvatarDialogAction.DELETE_PHOTO, chosen)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun descriptionSheetCountsSavesAndCloses() {
        val sheet = UserProfileEditInfoBottomSheetFragment.newInstance("7", ProfileDescription("About me", "Tell", "hi", 10, true))
        val binding = UserProfileEditBottomSheetInfoBinding.bind(show(sheet))
        assertEquals("About me", binding.obj.text.toString())
        // The counter is the text length over the limit: "hi" gives 2/10, then "hello" gives 5/10.
        assertEquals("2/10", binding.helpAction.text.toString())
        binding.editTextDescription.setText("hello")
        assertEquals("5/10", binding.helpAction.text.toString())

        // Saving stores the text under the "info" block, sends one refresh and closes the sheet.
        binding.layoutSnackbarActionButton.performClick()
        idle()
        assertEquals(listOf("info=hello"), saved)
        // tryReceive returns a value only if the view model sent a refresh; otherwise getOrNull
        // gives null.
        assertEquals(Unit, refresh.tryReceive().getOrNull())
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
