// Stand-in for the VK network library's default backoff (network.backoff.BackoffPolicy), which no registry
// serves: a sliding window of the start times of the requests; a request waits while the window is full.
package network.backoff

import backoff.Backoff
import java.util.ArrayDeque

object BackoffPolicy : Backoff {
    private val starts = ArrayDeque<Long>()

    override fun await(allowedRequestsInWindow: Int, requestsTimeWindow: Long) {
        while (true) {
            val waitMs = synchronized(starts) {
                val now = System.currentTimeMillis()
                while (starts.isNotEmpty() && now - starts.peekFirst()!! >= requestsTimeWindow) starts.pollFirst()
                if (starts.size < allowedRequestsInWindow) {
                    starts.addLast(now)
                    return
                }
                requestsTimeWindow - (now - starts.peekFirst()!!)
            }
            Thread.sleep(waitMs.coerceAtLeast(1L))
        }
    }
}
