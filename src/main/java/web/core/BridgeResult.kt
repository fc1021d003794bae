package web.core

/**
 * What a bridge call gave: its parsed parameters or the error that parsing them raised, each with the raw
 * data that the page sent.
 */
sealed class BridgeResult<out T> {
    abstract val rawData: String?

    data class Success<T>(val value: T, override val rawData: String?) : BridgeResult<T>()

    data class Failure(val error: Throwable, override val rawData: String?) : BridgeResult<Nothing>()

    companion object {
        fun <T> success(value: T, rawData: String?): BridgeResult<T> = Success(value, rawData)

        fun failure(error: Throwable, rawData: String?): BridgeResult<Nothing> = Failure(error, rawData)
    }
}
