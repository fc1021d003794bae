package app.model.state2

/**
 * Определенный регион.
 */
data class DetectedRegion(
    val fiasId: String,
    val cityName: String,
)
