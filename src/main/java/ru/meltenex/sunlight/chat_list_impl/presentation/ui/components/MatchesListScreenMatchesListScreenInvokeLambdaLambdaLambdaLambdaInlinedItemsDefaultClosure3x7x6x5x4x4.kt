/*
 * Renders one matches-list row for a given index. It takes the match from items and looks up its
 * status text and online flag in the view model, using a key built from the other user's id. It
 * passes these, with remembered click callbacks, to MatchListRow and then draws a divider. The
 * LazyItemScope passed to invoke is not used.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.components.MatchListItem
import resources.ColorResources
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel

/**
 * Content of a single row in the matches list: the match itself followed by an indented divider.
 */
internal class MatchesListScreenMatchesListScreenInvokeLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure3x7x6x5x4x4(
    private val items: List<MatchListItem.MatchItem>,
    private val viewModel: MatchesListViewModel,
    private val onAvatarClick: (MatchListItem.MatchItem) -> Unit,
    private val onMatchClick: (MatchListItem.MatchItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within the bounds of items, since List indexing throws otherwise.
        val item = items[index]
        // A missing status entry gives a null lastMessage, and a missing online entry falls back
        // to false. Each callback is remembered with its handler and the item as keys, so a new
        // object is built only when one of them changes.
        MatchListRow(
            avatarUrl = item.avatarUrl,
            name = item.title,
            lastMessage = viewModel.statusTexts[viewModel.userKey(item.otherUserId)],
            verificationIconUrl = item.verificationIconUrl,
            isOnline = viewModel.onlineStates[viewModel.userKey(item.otherUserId)] ?: false,
            onAvatarClick = remember(onAvatarClick, item) { MatchClickCallback(onAvatarClick, item) },
            onClick = remember(onMatchClick, item) { AvatarClickCallback(onMatchClick, item) }
        )
        // Divider starts after the avatar column
        HorizontalDivider(
            modifier = Modifier.padding(start = 70.dp),
            thickness = 1.dp,
            color = colorResource(ColorResources.dating_additional_gray_750)
        )
    }
}
