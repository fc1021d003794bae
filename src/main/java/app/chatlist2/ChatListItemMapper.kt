/*
 * Builds the single chat-list header item from the BradaTro banner data and the chat rooms already
 * on the list. toChatListItem picks one of four layouts; the private builders assemble each one.
 * The first check is whether any rooms exist, and only after that whether there are likes.
 */
package app.chatlist2

import app.banner.BannerItem
import app.banner.ListItem
import app.dating4.BradaTro
import app.dating4.BradaTroResponse

class ChatListItemMapper {
    private fun buildRoomsSection(
        rooms: List<BannerItem.ChatRoomItem>,
        bannerData: BradaTro? = null
    ): BannerItem.SliderBanner {
        // The counter is built only when banner data is passed, which happens only in the
        // rooms-and-likes case. A null likeCounter becomes an empty string.
        val firstCounter = bannerData?.let { bannerData ->
            ListItem.CounterItem(
                label = bannerData.likeLabel,
                likeCounter = bannerData.likeCounter ?: "",
                viewData = bannerData.link
            )
        }

        val chatItems = rooms.map { room ->
            ListItem.MatchItem(
                userId = room.otherUserId,
                roomId = room.roomId,
                avatarUrl = room.avatarUrl,
                name = room.title,
                isUnreadRoom = room.isUnreadRoom,
                isBlocked = room.isOtherUserBlocked
            )
        }

        // The counter, when present, comes first. For example, two rooms with likes give three
        // slide items: the counter, then two MatchItems.
        val listItems = listOfNotNull(firstCounter) + chatItems

        return BannerItem.SliderBanner(slideItems = listItems)
    }

    private fun buildBannerSection(
        bannerData: BradaTro,
    ): BannerItem.EmptyBanner {
        return BannerItem.EmptyBanner(
            viewData = bannerData.link,
            title = bannerData.title,
            subtitle = bannerData.subtitle,
            iconUrl = bannerData.icon?.url ?: "",
        )
    }

    private fun buildImageBanner(
        bannerData: BradaTro,
    ): BannerItem.AvatarBanner {
        return BannerItem.AvatarBanner(
            viewData = bannerData.link,
            title = bannerData.title,
            subtitle = bannerData.subtitle,
            avatarUrls = bannerData.likes.map { it.avatar.url ?: "" },
            likeCounter =  bannerData.likeCounter ?: ""
        )
    }

    fun toChatListItem(
        entity: BradaTroResponse?,
        emptyRooms: List<BannerItem>,
    ): BannerItem? {

        // Only ChatRoomItem entries count as rooms, and their order is kept. Any other BannerItem
        // types in the list are ignored.
        val roomSortList = emptyRooms.filterIsInstance<BannerItem.ChatRoomItem>()

        val banner = entity?.bradaTro
        // A null entity, banner or likes list reads as no likes. So with a null entity the result
        // is either the rooms-only slider or null.
        val showLikes = banner?.likes.orEmpty().isNotEmpty()
        val withoutRooms = roomSortList.isEmpty()

        // The order of the branches matters: rooms win over likes. showLikes can only be true when
        // banner is non-null, so the first branch never passes null banner data.
        return when {
            // Есть комнаты И есть новые лайки — показываем СТАНДАРТНЫЙ баннер с лайками и комнатами
            !withoutRooms && showLikes -> buildRoomsSection(rooms = roomSortList, bannerData = banner)

            // Есть только комнаты (без лайков) — показываем СТАНДАРТНЫЙ баннер с комнатами
            !withoutRooms -> buildRoomsSection(rooms = roomSortList)

            // Нет комнат (rooms), но ЕСТЬ лайки — показываем баннер с аватарками
            banner != null && showLikes -> buildImageBanner(bannerData = banner)

            // Нет ни комнат, ни лайков — показываем баннер с иконкой
            banner != null -> buildBannerSection(bannerData = banner)

            else -> null
        }
    }

}
