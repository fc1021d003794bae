/*
 * Provides a navigation screen that relaunches DatingSplashActivity as the only activity in a new
 * task.
 */
package app.splash

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivity

object SplashIntents {
    val splashScreen
        get() = ActivityScreen {
            createSplashIntent(it)
        }

    private fun createSplashIntent(context: Context) = Intent(context, DatingSplashActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // flags are needed to drop the existing back stack.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
