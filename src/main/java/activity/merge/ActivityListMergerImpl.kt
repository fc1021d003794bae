/*
 * Merges pages of activity groups into one flat list where each group is a header followed by its
 * notification items. merge picks a strategy from the load direction: no direction rebuilds the
 * list, NEXT adds items after a group's existing items or appends new groups at the end, and
 * PREVIOUS adds them before a group's first items or puts new groups at the top. Every path turns
 * groups into items through toContentItems, which tags each item with its group id so that later
 * pages can find it.
 */
package activity.merge

import activities.model.ActivitiesGroup
import app.notifications.NotificationListItem
import notification.ActivitiesNotificationDefault
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection

class ActivityListMergerImpl : ActivityListMerger {

    override fun merge(
        currentData: List<NotificationListItem>, newData : List<ActivitiesGroup>, direction: LoadDirection?
    ): List<NotificationListItem> {
        // An empty page returns the current list untouched, even with a null direction, so a
        // reload that brings no groups does not clear the list.
        if (newData.isEmpty()) return currentData

        return mergeByDirection(currentData, newData, direction)
    }

    private fun mergeByDirection(
        currentData: List<NotificationListItem>,
        newData: List<ActivitiesGroup>,
        direction: LoadDirection?,
    ): List<NotificationListItem> = when (direction) {
        // A null direction discards currentData and builds the list from the new groups alone.
        null -> buildAllItems(newData)
        LoadDirection.NEXT -> mergeNextPage(currentData, newData)
        LoadDirection.PREVIOUS -> mergePreviousPage(currentData, newData)
    }

    private fun buildAllItems(
        newData: List<ActivitiesGroup>
    ): List<NotificationListItem> {
        val result = mutableListOf<NotificationListItem>()
        newData.forEach { group ->
            result.addAll(buildGroupItems(group))
        }
        return result
    }

    private fun buildGroupItems(group: ActivitiesGroup): List<NotificationListItem> {
        val result = mutableListOf<NotificationListItem>()
        // A group with a null label still gets a header, with an empty title.
        result.add(NotificationListItem.Header(groupId = group.id, title = group.label.orEmpty()))
        result.addAll(toContentItems(group))
        return result
    }

    private fun mergeNextPage(
        currentData: List<NotificationListItem>,
        newData: List<ActivitiesGroup>,
    ): List<NotificationListItem> {
        val result = currentData.toMutableList()

        // Matching is by groupId on any item, header included, and is redone for each group on the
        // growing list. Example: [H1, A, H2, B] with group 1 holding C finds index 1 and gives
        // [H1, A, C, H2, B].
        newData.forEach { group ->
            val lastGroupItemIndex = result
                .indexOfLast { it.groupId == group.id }

            when {
                // General case, insert the group items right after the last existing item of the group
                lastGroupItemIndex >= 0 && lastGroupItemIndex < result.lastIndex -> {
                    result.addAll(lastGroupItemIndex + 1, toContentItems(group))
                }
                // The group ends the list, append the group items
                lastGroupItemIndex >= 0 && lastGroupItemIndex == result.lastIndex -> {
                    result.addAll(toContentItems(group))
                }
                // Whole group is new, data related to current group does not exist yet
                else -> {
                    result.addAll(buildGroupItems(group))
                }
            }
        }

        return result.toList()
    }


    private fun mergePreviousPage(
        currentData: List<NotificationListItem>,
        newData: List<ActivitiesGroup>,
    ): List<NotificationListItem> {
        val result = currentData.toMutableList()
        val itemsToBeAddedAfterGroups = mutableListOf<NotificationListItem>()
        // Only notification items are matched here, not headers, so new items go between the
        // header and the group's first item: [H1, A] with group 1 holding Z gives [H1, Z, A].
        // Groups that are not found, and a group whose items start the list, are collected and put
        // at the front.
        newData.forEach { group ->

            val indexOfTheGroupInResultData = result.indexOfFirst {
                it is NotificationListItem.DefaultNotification && it.groupId == group.id
            }

            when {
                //whole group is new, data related to current group does not exist yet
                indexOfTheGroupInResultData < 0 -> {
                    itemsToBeAddedAfterGroups.addAll(buildGroupItems(group))
                }
                //the group's items start the list, new items go to the top
                indexOfTheGroupInResultData == 0 -> {
                    itemsToBeAddedAfterGroups.addAll(toContentItems(group))
                }
                //insert before the first existing item of the group
                else -> {
                    result.addAll(indexOfTheGroupInResultData, toContentItems(group))
                }

            }
        }
        // The collected items are inserted together at index 0, which keeps them in newData order.
        result.addAll(0, itemsToBeAddedAfterGroups)
        return result.toList()
    }

    /**
     * Null notifications yield no items, and any notification that is not
     * ActivitiesNotificationDefault is dropped.
     */
    private fun toContentItems(data: ActivitiesGroup): List<NotificationListItem.DefaultNotification> {
        return data.notifications
            .orEmpty()
            .mapNotNull {
                if (it is ActivitiesNotificationDefault)
                    NotificationListItem.DefaultNotification(data.id, it.data)
                else
                    null
            }
    }


}
