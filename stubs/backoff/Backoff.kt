// Stand-in for the VK network library's request backoff (backoff.Backoff), which no registry serves: waits
// until a request may go without passing the allowed number of requests in a time window.
package backoff

interface Backoff {
    fun await(allowedRequestsInWindow: Int, requestsTimeWindow: Long)
}
