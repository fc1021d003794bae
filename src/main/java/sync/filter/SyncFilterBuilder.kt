/*
 * Collects sync filter options through applyParams and turns them into a Filter whose only part is
 * a room filter. build splits the options: requested types and the member-loading flags go to the
 * timeline filter, while excluded types and the URL flag go to the state filter. The
 * redundant-members flag reaches the timeline filter only when the server capabilities report
 * support for it. Each sub-filter passes through nullIfEmpty, and equals and hashCode cover the
 * same five fields, so builders with equal options compare equal.
 */
package sync.filter

import filterparams.FilterParams
import homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.internal.session.filter.Filter
import org.gallarel.android.sdk.internal.session.filter.RoomEventFilter
import org.gallarel.android.sdk.internal.session.filter.RoomFilter

/**
 * Filter builder, according to latest [HomeServerCapabilities].
 */
class SyncFilterBuilder {
    
    /**
     * All five options start as null and stay so until applyParams sets them; null values are
     * passed into the filters as they are.
     */
    private var containsUrl: Boolean? = null
    private var lazyLoadMembers: Boolean? = null
    private var includeRedundantMembers: Boolean? = null
    private var types: List<String>? = null
    private var notTypes: List<String>? = null

    private fun buildRoomFilter(homeServerCapabilities: HomeServerCapabilities): RoomFilter {
        // Timeline gets the requested types and the member-loading options and state gets type
        // exclusions and the URL flag; either can be null after nullIfEmpty.
        return RoomFilter(
                timeline = buildCapableEventFilter(homeServerCapabilities),
                state = buildEventFilter()
        )
    }

    private fun buildEventFilter(): RoomEventFilter? {
        // Only the type exclusions (fifth argument) and the URL flag (last argument) are set;
        // every other position is null.
        return RoomEventFilter(null, null, null, null, notTypes, null, null, null, null, null, containsUrl)
                .nullIfEmpty()
    }

    private fun buildCapableEventFilter(homeServerCapabilities: HomeServerCapabilities): RoomEventFilter? {
        return RoomEventFilter(
                includeRedundantMembers = if (homeServerCapabilities.supportsRedundantMembers) includeRedundantMembers else null,
                lazyLoadMembers = lazyLoadMembers,
                types = types
        )
                .nullIfEmpty()
    }

    private fun RoomEventFilter.nullIfEmpty(): RoomEventFilter? {
        // Returns the filter only when n() is true for it, otherwise null, so the built RoomFilter
        // may carry a null timeline or state.
        return takeIf { it.n() }
    }
    
    /**
     * Build the filter, according to homeServerCapabilities
     */
    fun build(homeServerCapabilities: HomeServerCapabilities): Filter {
        return Filter(room = buildRoomFilter(homeServerCapabilities))
    }

    /**
     * Reconfigure the builder with FilterParams, replacing all current builder params.
     * A null value leaves the builder unchanged.
     */
    fun applyParams(currentFilterParams: FilterParams?): SyncFilterBuilder {
        // A non-null params object overwrites all five fields, nulls included, so no earlier
        // setting survives the call.
        currentFilterParams?.let { params ->
            includeRedundantMembers = params.includeRedundantMembers
            lazyLoadMembers = params.lazyLoadMembers
            containsUrl = params.containsUrl
            types = params.types?.Y0()
            notTypes = params.notTypes?.Y0()
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // javaClass must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as SyncFilterBuilder

        if (containsUrl != other.containsUrl) return false
        if (lazyLoadMembers != other.lazyLoadMembers) return false
        if (includeRedundantMembers != other.includeRedundantMembers) return false
        if (types != other.types) return false
        if (notTypes != other.notTypes) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same five fields as equals with factor 31, keeping hash and equality
        // consistent; with all fields null every step gives 0, so the hash is 0.
        var result = containsUrl?.hashCode() ?: 0
        result = 31 * result + (lazyLoadMembers?.hashCode() ?: 0)
        result = 31 * result + (includeRedundantMembers?.hashCode() ?: 0)
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (notTypes?.hashCode() ?: 0)
        return result
    }


}
