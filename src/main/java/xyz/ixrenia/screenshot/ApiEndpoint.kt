package xyz.ixrenia.screenshot

/**
 * The feedback service's calls, as paths below its address; the braces are filled in by
 * RequestUrl.withParam.
 */
enum class ApiEndpoint(val path: String) {
    POST_VISITS("visits"),
    GET_CAMPAIGNS("campaigns/{appId}/{uid}"),
    POST_ANSWERS("projects/{projectId}/answers"),
    POST_SCREENSHOTS("screenshots")
}
