/*
 * Wraps the ApiServersActivity launch intent in a BaseScreenOptions whose lambda builds the intent
 * only once it receives a Context, so the screen can be created without one.
 */
package navigation3

import android.content.Context
import android.content.Intent
import app.ui.screens.BaseScreenOptions
import ru.meltenex.sunlight.api_servers_impl.presentation.ui.ApiServersActivity

object ApiServersScreen {
    private fun createApiServersIntent(context: Context): Intent =
        ApiServersActivity.createIntent(context)

    fun createApiServersScreen(): BaseScreenOptions =
        BaseScreenOptions { context -> createApiServersIntent(context) }
}
