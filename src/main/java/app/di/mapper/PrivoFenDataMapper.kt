package app.di.mapper

import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.notificationdata.PrivoFenData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

/**
 * Маппер, разбирающий сообщения (пуши) по видеоотзывам
 */
class PrivoFenDataMapper(
    private val jsonDataMapper: JsonDataMapper
) : Mapper<NavigationData, PrivoFenData?> {

    /**
     * Returns null when the entity carries no video-review data and the view data does not parse.
     */
    override fun map(entity: NavigationData): PrivoFenData? {
        val notificationPrivoFenData = (entity as? NotificationData)?.privoFenData

        // view data is parsed only when the notification carries no ready-made data
        return notificationPrivoFenData ?: jsonDataMapper.map<PrivoFenData>(entity.viewData)
    }
}
