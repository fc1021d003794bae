package ru.meltenex.sunlight.chat_list_impl.presentation.ui.components

import app.banner.BannerItem

/** A row of the matches screen. */
internal sealed class MatchListItem {

    data class MatchItem(
        val otherUserId: String,
        val title: String,
        val avatarUrl: String,
        val verificationIconUrl: String,
    ) : MatchListItem() {
        constructor(room: BannerItem.ChatRoomItem) : this(room.otherUserId, room.title, room.avatarUrl, room.verificationIconUrl)
    }
}

/** Hands the tapped match to the row's callback. */
internal class MatchClickCallback(
    private val callback: (MatchListItem.MatchItem) -> Unit,
    private val item: MatchListItem.MatchItem
) : () -> Unit {
    override fun invoke() = callback(item)
}

/** Hands the match whose avatar is tapped to the row's callback. */
internal class AvatarClickCallback(
    private val callback: (MatchListItem.MatchItem) -> Unit,
    private val item: MatchListItem.MatchItem
) : () -> Unit {
    override fun invoke() = callback(item)
}
