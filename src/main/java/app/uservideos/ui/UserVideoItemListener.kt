/*
 * Combines VideoActionListener and VideoItemActions so one object can serve as both.
 */
package app.uservideos.ui

import listeners.VideoActionListener
import listeners.VideoItemActions

interface UserVideoItemListener : VideoActionListener, VideoItemActions
