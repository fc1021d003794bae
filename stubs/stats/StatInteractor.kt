// Stand-in for VK's SDK (not served): the session statistics that the session dependencies hand out. An
// event goes to logError (the session management's own logger sends it); the shared instance drops it.
package stats

interface StatInteractor {
    fun track(params: Map<String, String>) = logError(params)

    fun logError(params: Map<String, String?>) = Unit

    companion object : StatInteractor {
        fun getInstance(): StatInteractor = this
    }
}
