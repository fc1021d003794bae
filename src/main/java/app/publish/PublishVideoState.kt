/*
 * Models video publishing as either idle or a successful retried publish that carries its clip id.
 */
package app.publish

sealed class PublishVideoState {
    object Idle : PublishVideoState()

    data class RetryPublishVideoSuccess(val clipId: String) : PublishVideoState()
}
