package app.sympathy

import androidx.lifecycle.ViewModel
import resources.R
import app.router.DefaultsHolder
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenActions

/**
 * `ViewModel` контейнера симпатий с вкладками.
 * Делегирует действия экрана в [onboardingDelegate].
 */
class FenbefenTabsViewModel(
    private val router: DefaultsHolder,
    private val onboardingDelegate: FenbefenActions,
) : ViewModel(), FenbefenActions by onboardingDelegate {
    /**
     * Возвращает название вкладки по индексу.
     *
     * @param position Позиция вкладки.
     * @return Ресурс строки заголовка.
     */
    fun getTabTitle(position: Int) =
        when (position) {
            // Position 0 is the first tab; every other value, including out-of-range ones, gets
            // the second title.
            0 -> R.string.fenbefen__tab_fenbefen_for_you
            else -> R.string.fenbefen__tab_fenbefen_yours
        }

    override fun onBackPressed() {
        onboardingDelegate.onBackPressed()
    }

    override fun onShareClicked() {
        onboardingDelegate.onShareClicked()
    }

    /**
     * Закрывает экран, если не идёт загрузка.
     */
    fun onCloseClicked() {
        // A close request during loading is dropped and is not replayed once loading ends.
        if (loadingState().value) return
        router.close()
    }

    /**
     * Передаёт результат возврата.
     */
    fun finishWithResult() {
        router.sendResult("BACK_TO_SL_RESULT", Unit)
    }

    /**
     * Передаёт нулевой счётчик симпатий как результат.
     */
    fun reportCounter() {
        // The counter result always sends 0, whatever the current count is.
        router.sendResult("FENBEFEN_COUNTER_RESULT", 0)
    }

    override fun onScreenOpened() {
        onboardingDelegate.onScreenOpened()
    }

    override fun onScreenClosed() {
        onboardingDelegate.onScreenClosed()
    }
}
