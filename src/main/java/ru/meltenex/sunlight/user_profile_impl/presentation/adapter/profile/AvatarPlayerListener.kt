/*
 * Listens to an ExoPlayer instance on behalf of a profile avatar item. Each playback state change
 * is passed on to the avatar holder. A playback error hides the item's player view and clears the
 * player container's holder.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import app.profile.binding.AvatarBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.model.screen.ViewItem
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.player_holder.PlayerContainer
import app.userprofile.ui.ProfileAvatarHolder

class AvatarPlayerListener(
    private val avatarHolder: AdapterDelegateViewBindingViewHolder<ViewItem.Avatar, AvatarBinding>,
    private val playerContainer: PlayerContainer,
    private val profileAvatarHolder: ProfileAvatarHolder,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Passes the raw Player state int through unchanged, so the holder decides what each state
        // means.
        profileAvatarHolder.onPlaybackStateChanged(playbackState)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        avatarHolder.binding.cyraNexPlayer.setGone()
        playerContainer.clearHolder()
    }

}
