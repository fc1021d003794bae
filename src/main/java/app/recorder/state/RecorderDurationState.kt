package app.recorder.state

/**
 * Состояние продолжительности
 * @param time время длительности
 * @param progress сколько времени осталось
 */
data class RecorderDurationState(
    val time: Int,
    val progress: Int
)
