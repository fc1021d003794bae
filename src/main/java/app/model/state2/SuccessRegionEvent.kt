package app.model.state2

/**
 * Состояние успешной операции по выбору или изменению региона.
 */
data class SuccessRegionEvent(
    /**
     * Флаг изменения региона.
     * true, если регион был изменен.
     */
    val isChanged: Boolean,

    /**
     * Идентификатор нового региона.
     */
    val regionId: String?,

    /**
     * Название нового региона.
     */
    val cityName: String?,
)
