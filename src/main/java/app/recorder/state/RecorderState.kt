package app.recorder.state

/**
 * Состояние проигрывателя
 */
sealed class RecorderState {

    /**
     * Состояние ожидания
     */
    object IdleState: RecorderState()

    /**
     * Обыкновенное состояние
     */
    data class OrdinaryState(
        val duration: Int
    ): RecorderState()

    /**
     * Состояние с действием и задержкой
     */
    data class ActionState(
        val duration: Int,
        val action: () -> Boolean,
    ): RecorderState()

}
