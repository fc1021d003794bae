package app.sympathy

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import sympathy.match.SympathyMatchNotificationData
import app.profile.navigation.UserProfileNavigator
import promo.code.PromoCodeItem
import app.router.DefaultsHolder
import ru.meltenex.sunlight.extensions.isFalse
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenActions
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenLoadDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenUiBridge
import fenbefen.ui.FenbefenListView

/**
 * ViewModel экрана симпатий.
 *
 * Она одновременно:
 * - хранит состояние текущей вкладки;
 * - зовёт load-делегат для получения новой страницы;
 * - связывает логику таба с uI и лайком симпатий.
 */
class FenbefenViewModel constructor(
    private val fenbefenPage: FenbefenPage,
    private val loadDelegate: FenbefenLoadDelegate,
    private val itemDataDelegate: FenbefenUiBridge,
    private val profileLauncher: UserProfileNavigator,
    private val onboardingDelegate: FenbefenActions,
    private val router: DefaultsHolder,
) : ViewModel(),
    FenbefenActions by onboardingDelegate,
    FenbefenListView {
    /**
     * CONFLATED keeps only the newest unread ViewData, so a collector that falls behind sees the
     * latest value and skips older ones.
     */
    private val viewDataChannel = Channel<ViewData>(Channel.CONFLATED)

    interface Factory {
        /**
         * Создает [FenbefenViewModel] для вкладки [fenbefenPage].
         *
         * @param fenbefenPage Тип вкладки, для которой создается ViewModel.
         * @return Экземпляр [FenbefenViewModel], привязанный к конкретной вкладке.
         */
        fun create(fenbefenPage: FenbefenPage): FenbefenViewModel
    }

    val loadState =
        loadDelegate
            .getEvents()

    /**
     * Заголовок текущей вкладки.
     */
    val title =
        itemDataDelegate
            .getMessage()

    val fenbefen =
        itemDataDelegate
            .getEventFlow()

    /**
     * Поток [ViewData], переданных в [showViewData].
     */
    val viewData =
        viewDataChannel
            .receiveAsFlow()

    /**
     * Переключение лайка у item.
     *
     * @param item Анкета, у которой переключается лайк.
     * @param isLike true — поставить лайк, false — снять.
     */
    fun onLikeChanged(
        item: PromoCodeItem.Item,
        isLike: Boolean,
    ) {
        // The load delegate is told about the item on every toggle, before the like or unlike
        // branch runs.
        loadDelegate.onItemClicked(item = item)
        when (isLike) {
            true -> itemDataDelegate.onItemAction(item)
            else -> itemDataDelegate.onItemSelected(item)
        }
    }

    fun onRequestShare() {
        itemDataDelegate.onRetry()
    }

    /**
     * Загружает первую страницу вкладки.
     */
    fun loadInitialPage() {
        loadDelegate.loadFirstPage(page = fenbefenPage)
    }

    override fun showViewData(viewData: ViewData) {
        // With a conflated channel trySend does not suspend, and an unread earlier value is
        // replaced rather than queued.
        viewDataChannel.trySend(element = viewData)
    }

    override fun onBackPressed() {
        onboardingDelegate.onBackPressed()
    }

    override fun onShareClicked() {
        onboardingDelegate.onShareClicked()
    }

    /**
     * Открывает профиль участника через [profileLauncher], если не идёт загрузка.
     *
     * @param customerId Идентификатор участника.
     */
    override fun openCustomerProfile(customerId: String) {
        // While loading is in progress the tap is ignored, not deferred, so no navigation happens.
        if (loadingState().value.isFalse()) {
            profileLauncher.openProfile(userId = customerId)
        }
    }

    override fun hideLoading() {
        loadDelegate.clearRetryAction()
    }

    fun loadNextPage() {
        loadDelegate.resetScreen()
    }

    fun reloadPage() {
        loadDelegate.loadNextPage(page = fenbefenPage)
    }

    override fun onScreenOpened() {
        onboardingDelegate.onScreenOpened()
    }

    override fun onScreenClosed() {
        onboardingDelegate.onScreenClosed()
    }

    /**
     * This must stay declared above init, because properties and init blocks run in source order
     * and subscribing earlier would find it uninitialised.
     */
    private val notificationResult =
        itemDataDelegate
            .getUiState()

    private val notificationObserver =
        Observer<SympathyMatchNotificationData> { notifyResult(it) }

    /**
     * The first page starts loading and notifications are subscribed as soon as the ViewModel is
     * created, so one ViewModel exists per tab.
     */
    init {
        loadInitialPage()
        subscribeToNotifications()
    }

    /**
     * Передаёт каждое уведомление о симпатии в [router] как результат.
     */
    private fun subscribeToNotifications() {
        // observeForever has no lifecycle owner, so results keep arriving whether or not a screen
        // is visible.
        notificationResult.observeForever(notificationObserver)
    }

    override fun onCleared() {
        notificationResult.removeObserver(notificationObserver)
        super.onCleared()
    }

    private fun notifyResult(item: SympathyMatchNotificationData) {
        val intent =
            Intent()
                .putExtra("SYMPATHY_NOTIFICATION_PARAM_CODE", item)
        // Receivers find the notification through this result key and extra name, so both strings
        // must match on the reading side.
        router.sendResult("IN_APP_NOTIFICATION_RESULT", intent)
    }
}
