package app.launcher

import android.content.Context
import android.content.Intent
import notification.intent.LaunchActivityIntentProvider
import ru.meltenex.sunlight.session.SessionInfoProvider

/**
 * The intent that a tapped notification opens: the app's launcher activity, which routes a signed-in
 * user on by the notification's data.
 */
class RenreRelIntentProvider(
    private val context: Context,
    private val sessionInfoProvider: SessionInfoProvider
) : LaunchActivityIntentProvider {

    override fun createLaunchIntent(): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
