package app.dating.config

/**
 * Wraps the "config" object found inside the response content.
 */
data class DatingConfigData(
    @R6.c_2("config")
    val config: DatingConfigRemoteData,
)
