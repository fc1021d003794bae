package app.links

import api.ApiEndpoint
import api.ApiPath

/**
 * Интерфейс запросов по ссылкам.
 * */
interface UrlOpener {

    /**
     * Выполнить запрос по ссылке [url].
     */
    @ApiEndpoint
    suspend fun openUrl(@ApiPath url: String)
}
