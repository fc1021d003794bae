package ru.ixrenia.sdk.api.network.entities

import R6.c_2

/**
 * Annotated names keep the serialized value equal to each constant's name.
 */
enum class RequestType {
    @c_2("GET_CAMPAIGNS")
    GET_CAMPAIGNS,
    @c_2("POST_VISITS")
    POST_VISITS,
    @c_2("POST_ANSWERS")
    POST_ANSWERS,
    @c_2("POST_SCREENSHOT")
    POST_SCREENSHOT
}
