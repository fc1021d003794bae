/*
 * Backend stand-in (see BackendServer): the cities that the region select screens list, search and
 * select (CityApi): the store's city catalogue, and the city that each customer has chosen.
 */
package backend

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object RegionHandlers {
    /** How many cities of the catalogue, in its order, the list shows as popular. */
    private const val POPULAR_COUNT = 2
    private val NEXT_CHECK = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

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
    }
}
