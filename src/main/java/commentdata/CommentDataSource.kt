/*
 * Fetches a comment count as text and the latest comment as VideoChatData.
 */
package commentdata

import chat.screens.VideoChatData

interface CommentDataSource {
    suspend fun fetchCommentsCount(): String
    suspend fun fetchLatestComment(): VideoChatData
}
