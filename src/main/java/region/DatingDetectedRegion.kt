package region

/**
 * Region picked automatically, carrying its id and city name together.
 */
data class DatingDetectedRegion(
    val fiasId: String, //Id выбранного, автоматически определиох региона
    val cityName: String // Название выбранного, автоматически определиох региона
)
