/*
 * Poll loading progress: more loadable, days synced, backward sync completed.
 */
package app.polls

data class LoadedPollsStatus(val canLoadMore: Boolean, val daysSynced: Int, val hasCompletedASyncBackward: Boolean)
