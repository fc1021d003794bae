package app.dating.config

data class DatingConfigRemoteData(
    @R6.c_2("base")
    val base: DatingBaseConfig,
    @R6.c_2("additional_api_urls")
    val additionalApiUrls: List<String>?,
    @R6.c_2("resizer")
    val resizer: DatingImageResizerConfig?,
)
