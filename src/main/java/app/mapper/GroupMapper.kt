/*
 * Maps a groups-by-id response into short group records or fuller group items. Both methods read
 * the same list and throw IllegalArgumentException when it is null; an empty list gives an empty
 * result. Missing text becomes an empty string and missing numbers become 0.
 */
package app.mapper

import com.vk.superapp.api.dto.app.n_2
import com.vk.superapp.api.dto.app.o_2
import groups.GroupItem
import groups.GroupShort
import app.donut.GroupsGetByIdObjectResponseDto as GroupsResponseDto

internal class GroupMapper {

    /**
     * Keeps only id, name, screenName and the closed flag for each group.
     */
    fun mapGroups(response: GroupsResponseDto): List<GroupShort> =
        response.groups?.map { item ->
            GroupShort(
                id = item.b().value,
                name = item.d().orEmpty(),
                screenName = item.e().orEmpty(),
                isClosed = item.k()?.value ?: 0,
            )
        } ?: throw IllegalArgumentException("There isn't group in response")

    /**
     * Adds status, type, membership, description and counter with empty or 0 defaults. The closed
     * flag is set on both the nested GroupShort and the item. images holds three entries in the
     * order 50, 100, 200, each pairing a string (empty if missing) with that number twice.
     */
    fun mapGroupsWithDetails(response: GroupsResponseDto): List<GroupItem> =
        response.groups?.map { item ->
            GroupItem(
                group = GroupShort(
                    id = item.b().value,
                    name = item.d().orEmpty(),
                    screenName = item.e().orEmpty(),
                    isClosed = item.k()?.value ?: 0,
                ),
                status = item.i().orEmpty(),
                isClosed = item.k()?.value ?: 0,
                type = item.j()?.value ?: "",
                isMember = item.l()?.value ?: 0,
                description = item.a() ?: "",
                counter = item.c() ?: 0,
                images = item.h().orEmpty().let { photo50 ->
                    n_2(
                        listOf(
                            o_2(photo50, 50, 50),
                            o_2(
                                item.g().orEmpty(),
                                100,
                                100,
                            ),
                            o_2(
                                item.f().orEmpty(),
                                200,
                                200,
                            ),
                        )
                    )
                }
            )
        } ?: throw IllegalArgumentException("There isn't group in response")
}
