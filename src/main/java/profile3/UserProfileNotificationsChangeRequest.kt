package profile3

import R6.c_2

/**
 * The list is sent under "data"; it may be empty.
 */
data class UserProfileNotificationsChangeRequest(
        @c_2("data")
        private val data: List<UserProfileNotificationChangeRequest>)
