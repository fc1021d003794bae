package app.recorder.state

/**
 * Команды управления состояниями плеера
 */
sealed class RecorderCommand {

    /**
     * Команда запуска таймера
     */
    object StartCommand : RecorderCommand()

    /**
     * Команда остановки таймера
     */
    object StopCommand : RecorderCommand()

    /**
     * Команда установки значения
     */
    data class Set(val value: Int) : RecorderCommand()

}
