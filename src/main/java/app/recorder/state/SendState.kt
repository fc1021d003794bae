package app.recorder.state

/**
 * Состояния для реализация на основе отправки
 */
sealed class SendState {

    /**
     * Запуск по таймеру
     * @param seconds секунды
     */
    data class SendStart(
        val seconds: Int,
    ): SendState()

}
