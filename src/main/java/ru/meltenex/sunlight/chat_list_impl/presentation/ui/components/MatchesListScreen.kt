/*
 * Draws the matches list in Compose. MatchesListScreen turns the day-grouped rooms into a lazy
 * list of day headings and match rows, building one row renderer per day from that day's items,
 * the view model and two callbacks. MatchListRow lays out a single match: its avatar, its name, an
 * optional verification icon and an optional second line.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.banner.BannerItem
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import resources.ColorResources
import resources.Strings
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel

/**
 * All matches, under the day that each was made: a back row, then per day a heading and its
 * matches. A tap on a row opens the chat, a tap on the avatar the profile.
 */
@Composable
internal fun MatchesListScreen(
    groupedMatches: Map<String, List<BannerItem.ChatRoomItem>>,
    onRtRoomClick: (String) -> Unit,
    onViewMoreClick: (String) -> Unit,
    onBackClick: () -> Unit,
    viewModel: MatchesListViewModel
) {
    // Fills the screen on the dark gray resource background; the back row sits outside the
    // LazyColumn, so it stays fixed while the list scrolls.
    Column(modifier = Modifier.fillMaxSize().background(colorResource(ColorResources.dating_additional_gray_850))) {
        // The heading is also the back control; clickable comes before padding, so the whole
        // padded, full-width strip takes the tap.
        Text(
            text = stringResource(Strings.chat_list__all_matches),
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier.fillMaxWidth().clickable { onBackClick() }.padding(16.dp)
        )
        // Only this list scrolls; the day headings and match rows are composed lazily as they come
        // into view.
        LazyColumn {
            // Days appear in the map's own iteration order, and an empty map leaves only the back
            // row; each day string is a header key, kept unique by the map's keys.
            groupedMatches.forEach { (day, rooms) ->
                item(key = day) {
                    // A plain gray heading that takes no clicks.
                    Text(text = day, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(16.dp, 8.dp))
                }
                // Converted once per day, so the renderer and the item count below see the same
                // list.
                val items = rooms.map { MatchListItem.MatchItem(it) }
                // The callbacks reduce a tapped match to its otherUserId: avatar taps go to
                // onViewMoreClick and row taps to onRtRoomClick.
                val row = MatchesListScreenMatchesListScreenInvokeLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure3x7x6x5x4x4(
                    items,
                    viewModel,
                    onAvatarClick = { onViewMoreClick(it.otherUserId) },
                    onMatchClick = { onRtRoomClick(it.otherUserId) }
                )
                // Match rows get no keys, so the list tracks them by position; each call passes
                // the item scope and the row's index into that day's list.
                items(items.size) { index -> row(this, index) }
            }
        }
    }
}

/** One match: the avatar with its online badge, the name with the verification icon and the status. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun MatchListRow(
    avatarUrl: String,
    name: String,
    lastMessage: String?,
    verificationIconUrl: String,
    isOnline: Boolean,
    onAvatarClick: () -> Unit,
    onClick: () -> Unit
) {
    // The whole row is the tap target for the chat; the avatar gets its own handler separately.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Receives onAvatarClick, so an avatar tap is routed apart from the row's onClick.
        AvatarWithOnlineStatus(avatarUrl = avatarUrl, isOnline = isOnline, onAvatarClick = onAvatarClick)
        Spacer(modifier = Modifier.width(14.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = name, color = Color.White, fontSize = 16.sp)
                // An empty URL draws neither the icon nor its 4 dp gap.
                if (verificationIconUrl.isNotEmpty()) {
                    GlideImage(model = verificationIconUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(14.dp))
                }
            }
            // A null lastMessage drops the second line, leaving only the name beside the avatar.
            lastMessage?.let { Text(text = it, color = Color.Gray, fontSize = 13.sp) }
        }
    }
}
