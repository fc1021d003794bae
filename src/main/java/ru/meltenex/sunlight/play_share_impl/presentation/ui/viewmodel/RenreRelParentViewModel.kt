package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatMessagesStore as ChatRoomsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.router.DefaultsHolder
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelPrefsWriter
import app.navigation.analytics.AnalyticsNavigator
import videorecord.AlviNexRecordLauncherData

/**
 * Родительская вью-модель для Sunmatch
 *
 * @param chatRoomsInteractor интерактор для получения данных о счетчике симпатий
 * @param renreRelLifecycleDelegate делегат, проксирующий методы prefs writer
 * @param videoRecorderLauncher реализация wrapper для запуска экрана записи видео
 * @param router реализация default router
 *
 * @see ChatRoomsInteractor
 * @see RenreRelPrefsWriter
 * @see AnalyticsNavigator
 * @see DefaultsHolder
 */
internal class RenreRelParentViewModel(
    chatRoomsInteractor: ChatRoomsInteractor,
    private val renreRelLifecycleDelegate: RenreRelPrefsWriter,
    private val router: DefaultsHolder,
    private val videoRecorderLauncher: AnalyticsNavigator,
) : ViewModel(), RenreRelPrefsWriter by renreRelLifecycleDelegate {

    /**
     * Количество непросмотренных симпатий
     */
    val sympathyCounter: Flow<Int> = chatRoomsInteractor.observeUnreadCount()

    /**
     * Флоу, содержащий количество полученных симпатий
     */
    val counterResult = MutableSharedFlow<String>(replay = 1)

    init {
        // При инициализации настраиваем слушатель в роутере
        registerSympathyListener()
    }

    /**
     * Устанавливаем слушатель в роутере, или перерегистрируем
     */
    private fun registerSympathyListener() {
        router.setResultListener(
            "FENBEFEN_COUNTER_RESULT",
            ::handleSympathyCounterResult,
        )
    }

    /**
     * Обрабатываем результирующую строку
     *
     * @param data строка, содержащая количество симпатий или пустое значение
     */
    private fun handleSympathyCounterResult(data: Any) {
        viewModelScope.launch {
            counterResult.emit(value = (data as? String).orEmpty())
        }
        // После обновления значение каунтера, регистрируем новый слушатель
        registerSympathyListener()
    }

    /**
     * Функция для проброса запуска экрана записи видео для альбома станицы мэтча
     *
     * @param data данные для запуска с экрана совместных альбомов
     * @param videoUri uri видео для сохранения, если получен
     */
    fun shareVideo(data: AlviNexRecordLauncherData, videoUri: Uri) {
        videoRecorderLauncher.navigateToSection(
            data = data.copy(
                videoUri = videoUri,
            ),
        )
    }

    /**
     * Функция для проброса запуска экрана записи видео для экрана чата
     *
     * @param data данные для запуска с экрана чата
     */
    fun recordVideo(data: AlviNexRecordLauncherData) {
        videoRecorderLauncher.navigateToDetails(data = data)
    }
}
