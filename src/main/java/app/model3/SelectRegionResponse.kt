package app.model3

/**
 * The next check date stays a raw string and is not parsed here, so its format depends on the
 * server.
 */
data class SelectRegionResponse(

    @R6.c_2("next_check_dt")
    val nextCheckDate: String

)
