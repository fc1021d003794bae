/*
 * Checks what the update button leads to, through a stub interactor that returns a given popup and
 * online flag. The view model is made with the same popup, the click is handled on the main
 * looper, and the test reads the resulting state.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel

import android.app.Application
import android.os.Looper
import appupdate.AppUpdatePopupUi
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractor
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import updateresult.AppUpdateResult

/** The update button opens the popup's screen when the update can be checked, else it shows the offline state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdateViewModelTest {

    /**
     * Builds a new view model for each case and returns its state after one click.
     */
    private fun resultOfUpdateClick(online: Boolean, popup: AppUpdatePopupUi?): AppUpdateResult {
        val interactor = object : AppUpdatePopupInteractor {
            override suspend fun loadAppUpdatePopup(): AppUpdatePopupUi? = popup
            override fun isUpdateCheckAllowed() = online
        }
        // The popup is passed both to the view model and to the interactor that loads it.
        val viewModel = AppUpdateViewModelCreator.newInstance(popup, interactor)
        viewModel.onAppUpdateClick()
        // Advances the main looper's clock by 200 ms so delayed tasks up to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return viewModel.state.value
    }

    @Test
    fun updateClickOpensThePopupsScreenOnlineAndShowsOfflineOtherwise() {
        // Online, the popup's button data becomes an ACTION_VIEW link with no title.
        assertEquals(AppUpdateResult.OpenScreen(ViewData(ViewType.ACTION_VIEW, "market://details?id=app", null)),
            resultOfUpdateClick(true, AppUpdatePopupUi(buttonViewData = "market://details?id=app")))
        // When the update check is not allowed, the result is Offline whatever the popup holds.
        assertEquals(AppUpdateResult.Offline, resultOfUpdateClick(false, AppUpdatePopupUi()))
    }
}
