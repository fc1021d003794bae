/*
 * Keeps the three objects supplied at construction as private read-only properties; no other
 * members are declared.
 */
package app.injection.timeline

import org.gallarel.android.sdk.internal.database.j_2
import org.gallarel.android.sdk.internal.session.call.b_2
import org.gallarel.android.sdk.internal.session.room.timeline.k_2

class MembershipEventHandler(
    private val getEventTask: k_2,
    private val callEventProcessor: b_2,
    private val realmSessionProvider: j_2,
) {

}
