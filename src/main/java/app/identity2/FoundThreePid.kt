/*
 * Pairs a ThreePid with a matrixId string in one immutable value.
 */
package app.identity2

import org.gallarel.android.sdk.api.session.identity.ThreePid

data class FoundThreePid(val threePid: ThreePid, val matrixId: String)
