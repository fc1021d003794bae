/*
 * The preloading status: an idle NONE value, plus loading, success and failure states.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.domain.model

enum class PrivoFenPreloadingState() {
    NONE, LOADING, SUCCESS, FAILURE
}
