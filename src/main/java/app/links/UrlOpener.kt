package app.links

import retrofit2.http.POST as ApiEndpoint
import retrofit2.http.Url as ApiPath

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
