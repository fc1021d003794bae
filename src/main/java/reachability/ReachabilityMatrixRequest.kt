/*
 * Pairs the core parameters with extra settings that default to null.
 */
package reachability

data class ReachabilityMatrixRequest(
        var params: ReachabilityMatrixParams = ReachabilityMatrixParams(),
        var extra: ReachabilityMatrixExtra? = null
) {
    companion object
}
