/*
 * Combines the five listener contracts into one type, so that one implementer serves every
 * action-reporting delegate of UserProfileAdapter.
 */
package app.userprofile.ui

import listeners.AvatarListener
import listeners.FormListener
import listeners.ProfileActionListener
import listeners.UnblockListener
import listeners.VideoActionListener

interface UserProfileListener :
    ProfileActionListener,
    AvatarListener,
    UnblockListener,
    VideoActionListener,
    FormListener
