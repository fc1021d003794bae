package app.launcher

import android.content.Context
import android.content.Intent
import notification.intent.LaunchActivityIntentProvider
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.session.SessionInfoProvider

/**
 * The intent that a tapped notification opens: a signed-in user's main screen, as a new task (as sign-in opens it),
 * whose push delegate routes the notification's data; a guest's the app's launcher activity.
 */
class RenreRelIntentProvider(
    private val context: Context,
    private val sessionInfoProvider: SessionInfoProvider
) : LaunchActivityIntentProvider {

    override fun createLaunchIntent(): Intent {
        if (sessionInfoProvider.isAuthorized()) {
            return Intent(context, RenreRelActivity::class.java)
                .putExtra(RenreRelActivity.ACTION_TO_PAGE, RenreRelActionToPage.ShowPrivoFenInRenreRel)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
