/*
 * Reads the current space-link state events of one room from Realm and turns them into plain value
 * objects. Each row's content is mapped to a map, parsed with an adapter for the child or parent
 * content type, and rows that fail to parse or have no via list are dropped. Children come back
 * ordered by their optional order string; parents keep query order. Both methods query the realm
 * passed in, so they must run where that Realm instance may be used.
 */
package app.space

import compare.CompareUtils
import io.realm.Realm
import logging.Logger2
import org.gallarel.android.sdk.api.session.space.model.SpaceChildContent
import org.gallarel.android.sdk.api.session.space.model.SpaceParentContent
import org.gallarel.android.sdk.api.util.l_2
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import queries.whereType

internal class SpaceGraph(private val realm: Realm,
                          private val roomId: String) {

    /**
     * Returns the room's "m.space.child" links, e.g. two rows with orders "b" and "a" come back as
     * "a" then "b".
     */
    fun getSpaceChildren(): List<SpaceChildInfo> {
        return CurrentStateEventEntity.whereType(realm, roomId, "m.space.child")
                .findAll()
                .mapNotNull {
                    // The event may be missing, so a null is passed on to the mapper.
                    val contentMap = ContentMapper.d(it.pb()?.qb())
                    val adapter = l_2.a().c(SpaceChildContent::class.java)
                    // Parse failures are logged and the row becomes null, so one bad event never
                    // fails the whole list.
                    val spaceChildContent = try {
                        adapter.e(contentMap)
                    } catch (e: Throwable) {
                        Logger2.e(e, "To model failed : $e")
                        null
                    }
                    // A child with a null via list is skipped entirely.
                    spaceChildContent
                            ?.c()
                            ?.let { viaList ->
                                SpaceChildInfo(
                                        roomId = it.qb(),
                                        order = spaceChildContent.d(),
                                        viaServers = viaList
                                )
                            }
                }
                .sortedWith(SpaceChildOrderComparator())
    }

    /**
     * Returns the room's "m.space.parent" links without sorting.
     */
    fun getSpaceParents(): List<SpaceParentInfo> {
        return CurrentStateEventEntity.whereType(realm, roomId, "m.space.parent")
                .findAll()
                .mapNotNull {
                    val contentMap = ContentMapper.d(it.pb()?.qb())
                    val adapter = l_2.a().c(SpaceParentContent::class.java)
                    val parentRoomContent = try {
                        adapter.e(contentMap)
                    } catch (e: Throwable) {
                        Logger2.e(e, "To model failed : $e")
                        null
                    }
                    // As with children, a parent without a via list is dropped; a missing
                    // canonical flag reads as false and a missing sender as "".
                    parentRoomContent
                            ?.b()
                            ?.let { viaList ->
                                SpaceParentInfo(
                                        roomId = it.qb(),
                                        canonical = parentRoomContent.a() ?: false,
                                        viaServers = viaList,
                                        stateEventSender = it.pb()?.Db() ?: ""
                                )
                            }
                }
    }

    /**
     * Orders children by their order value, delegating null handling to
     * CompareUtils.compareNullable.
     */
    private class SpaceChildOrderComparator : Comparator<SpaceChildInfo> {
        override fun compare(o1: SpaceChildInfo, o2: SpaceChildInfo): Int {
            return CompareUtils.compareNullable(o1.order, o2.order)
        }
    }

    /**
     * roomId is the state key of the link event; order may be null.
     */
    data class SpaceChildInfo(
            val roomId: String,
            val order: String?,
            val viaServers: List<String>
    )

    /**
     * stateEventSender is "" when the event or its sender is absent.
     */
    data class SpaceParentInfo(
            val roomId: String,
            val canonical: Boolean,
            val viaServers: List<String>,
            val stateEventSender: String
    )
}
