/*
 * Bundles a user id with tasks for getting and setting presence and a settings store, all kept as
 * private constructor properties, with no class body.
 */
package app.presence2

import app.matrix.settings.MatrixSettings
import org.gallarel.android.sdk.internal.session.presence.service.task.GetPresenceTask
import org.gallarel.android.sdk.internal.session.presence.service.task.SetPresenceTask

class PresenceTaskHolder(
    private val userId: String,
    private val setPresenceTask: SetPresenceTask,
    private val getPresenceTask: GetPresenceTask,
    private val lightweightSettingsStorage: MatrixSettings
)
