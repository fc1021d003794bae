/*
 * Declares the states an upload reports to a StateListener, from idle through compression,
 * encryption and transfer to completion, failure or cancellation.
 */
package upload2

interface Upload {
    fun interface StateListener {
        fun onStateChanged(state: State)
    }

    sealed class State {
        object Idle : State()
        data class CompressingVideo(val percent: Float) : State()
        data class Encrypting(val current: Long, val total: Long) : State()
        object Completed : State()
        data class Failure(val throwable: Throwable) : State()
        object Cancelled : State()

        data class Uploading(val current: Long, val total: Long) : State()
        /**
         * Thumbnail transfer progress is reported apart from the main upload.
         */
        data class UploadingThumbnail(val current: Long, val total: Long) : State()
    }
}
