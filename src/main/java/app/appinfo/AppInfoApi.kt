package app.appinfo

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The app install's record on the backend: its push token, language and attribution ids. Each
 * call is signed over the local time that it carries (RequestSigner).
 */
interface AppInfoApi {

    /** Sent on every app start. */
    @POST("v1/app-info/open/")
    suspend fun upsertOpen(
        @Body body: AppInfoUpsertBody,
        @Header("X-Signature") signature: String,
        @Header("X-Local-Time") localTime: String,
    )

    /** Sent when the push token is new or changed. */
    @POST("v1/app-info/push/")
    suspend fun upsertPush(
        @Body body: AppInfoUpsertBody,
        @Header("X-Signature") signature: String,
        @Header("X-Local-Time") localTime: String,
    )
}
