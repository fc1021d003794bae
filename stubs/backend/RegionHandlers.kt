/*
 * Backend stand-in (see BackendServer): the cities that the region select screens list, search and
 * select (CityApi): the store's city catalogue, and the city that each customer has chosen; the device
 * locations that the app sends (GeolocationApi), kept on the customer, and the distance between two customers.
 */
package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object RegionHandlers {
    /** How many cities of the catalogue, in its order, the list shows as popular. */
    private const val POPULAR_COUNT = 2
    private val NEXT_CHECK = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
    private const val EARTH_RADIUS_KM = 6371.0

    /** The great-circle distance between two (latitude, longitude) points in degrees, as the label shows it. */
    private fun distanceLabel(from: Pair<Double, Double>, to: Pair<Double, Double>): String {
        val (lat1, lon1) = Math.toRadians(from.first) to Math.toRadians(from.second)
        val (lat2, lon2) = Math.toRadians(to.first) to Math.toRadians(to.second)
        val h = sin((lat2 - lat1) / 2).let { it * it } + cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).let { it * it }
        val km = 2 * EARTH_RADIUS_KM * asin(sqrt(h))
        return (km * 1000).roundToInt().let { m -> if (m < 1000) "$m m" else "${km.roundToInt()} km" }
    }

    /** The location kept on a customer (latitude, longitude), null until one is sent. */
    private fun locationOf(customer: JsonObject?): Pair<Double, Double>? =
        customer?.getAsJsonObject("location")?.let { it.get("latitude").asDouble to it.get("longitude").asDouble }

    fun register(server: BackendServer) {
        val store = server.store

        fun chosenBy(call: BackendServer.Call): String = call.customer?.get("id")?.asString.orEmpty()

        // This machine has no geo lookup: the detected city is the one chosen before, else the first.
        server.route("GET", "v3/cities/detect/") { call ->
            val city = store.cityOf[chosenBy(call)]?.let { id -> store.cities.first { it.id == id } }
                ?: store.cities.firstOrNull() ?: throw BackendServer.Refused(404, "no cities")
            mapOf("city_fias_id" to city.fiasId, "city_name" to city.name)
        }
        server.route("GET", "v3/cities/suggestions/") { call ->
            val query = call.query["q"].orEmpty()
            mapOf("suggestions" to store.cities.filter { it.name.contains(query, ignoreCase = true) }
                .map { mapOf("info" to it.info, "fias_id" to it.fiasId, "name" to it.name) })
        }
        server.route("POST", "v3/cities/select/") { call ->
            val fiasId = call.json.get("fias_id")?.asString
            val regionId = call.json.get("region_id")?.asString
            val city = store.cities.firstOrNull { it.fiasId == fiasId || it.id == regionId }
                ?: throw BackendServer.Refused(404, "no city ${fiasId ?: regionId}")
            store.cityOf[chosenBy(call)] = city.id
            // The chosen city goes back as the cookies that the app's cookie facade reads.
            mapOf("city_id" to city.fiasId, "city_name" to city.name, "region_id" to city.id, "region_name" to city.info)
                .forEach { (name, value) -> call.exchange.responseHeaders.add("Set-Cookie", "$name=$value; Path=/") }
            // The next check of the choice, a day on, in GMT with microseconds as the app reads it.
            mapOf("next_check_dt" to LocalDateTime.now(ZoneOffset.UTC).plusDays(1).format(NEXT_CHECK))
        }
        server.route("GET", "v3/outlets/regions/") {
            mapOf(
                "objects" to store.cities.map { mapOf("id" to it.id, "name" to it.name, "subdomain" to null, "count" to it.outlets) },
                "popular_count" to POPULAR_COUNT,
            )
        }
        server.route("POST", "x/geolocation/v1/location/") { call ->
            val body = call.json
            call.me().add("location", JsonObject().apply {
                addProperty("latitude", body.get("latitude").asDouble)
                addProperty("longitude", body.get("longitude").asDouble)
            })
            null
        }
        // The asker's location: the one the call sends, else the one kept; without both locations the label is null.
        server.route("GET", "x/geolocation/v1/distance/{customer_id}/") { call ->
            val other = store.customers[call.path[0]] ?: throw BackendServer.Refused(404, "no customer ${call.path[0]}")
            val sent = call.query["latitude"]?.toDoubleOrNull()?.let { lat -> call.query["longitude"]?.toDoubleOrNull()?.let { lat to it } }
            val from = sent ?: locationOf(call.customer)
            val to = locationOf(other)
            mapOf("label" to if (from != null && to != null) distanceLabel(from, to) else null)
        }
    }
}
