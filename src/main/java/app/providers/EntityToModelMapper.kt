/*
 * Converts a user-distance response into a UserDistanceModel by copying only its label; the
 * response's other fields do not reach the model.
 */
package app.providers

import geo.model.UserDistanceModel
import geo.model2.GeoGetUserDistanceResponse
import ru.meltenex.sunlight.mapper.Mapper

class EntityToModelMapper : Mapper<GeoGetUserDistanceResponse, UserDistanceModel> {

    override fun map(entity: GeoGetUserDistanceResponse): UserDistanceModel {
        return with(entity) {
            UserDistanceModel(
                label = label
            )
        }
    }
}
