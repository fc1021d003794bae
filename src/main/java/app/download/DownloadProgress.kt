/*
 * Defines the states a download reports to a Listener: idle, downloading with current and total
 * counts plus an indeterminate flag, or failed with an error code.
 */
package app.download

interface DownloadProgress {
    fun interface Listener {
        fun onStateChanged(state: DownloadState)
    }

    sealed class DownloadState {
        object Idle : DownloadState()

        data class Downloading(
            val current: Long,
            val total: Long,
            val indeterminate: Boolean
        ) : DownloadState()

        data class Failure(
            val errorCode: Int
        ) : DownloadState()

    }
}
