// Stand-in for VK's SDK (not served): the session statistics that the session dependencies hand out.
package stats

interface StatInteractor {
    fun track(params: Map<String, String>)
}
