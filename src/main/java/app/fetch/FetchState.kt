/*
 * Fetch state is either idle or needing more, carrying the next batch string.
 */
package app.fetch

sealed class FetchState {
    object Idle : FetchState()
    data class ShouldFetchMore(val nextBatch: String) : FetchState()
}
