/*
 * Two callbacks that carry whether an avatar is present: one for its state, one for its
 * placeholder.
 */
package profile.edit

interface AvatarStateListener {
    fun onAvatarStateChanged(hasAvatar: Boolean)
    fun onAvatarPlaceholderChanged(hasAvatar: Boolean)
}
