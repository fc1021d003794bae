package app.renrerel.launcher

import android.content.Intent
import app.res4.AnimRes
import app.ui.screens.ScreenOptions
import renrerel.RenreRelNavModel
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity

/**
 * The play share screen as the router opens it: its activity with the tabs' model and the page to
 * open, sliding in from the right or from below, or started anew from a deep link.
 */
internal object RenreRelNavigation {

    fun slideRightScreen(navModel: RenreRelNavModel, actionToPage: RenreRelActionToPage) =
        screen(navModel, actionToPage, AnimRes.anim_enter_right_to_left, AnimRes.anim_exit_right_to_left)

    fun slideUpScreen(navModel: RenreRelNavModel, actionToPage: RenreRelActionToPage) =
        screen(navModel, actionToPage, AnimRes.anim_slide_in_up, AnimRes.anim_slide_out_up)

    /** A new task with the deep link's data, so that the screen handles the link it was opened by. */
    fun deeplinkScreen(navModel: RenreRelNavModel, deeplinkIntent: Intent?, enterAnim: Int, exitAnim: Int) =
        ScreenOptions(startActivity = true, requestCode = -1, enterResId = enterAnim, exitResId = exitAnim) { context ->
            RenreRelActivity.createIntent(context, navModel)
                .apply { deeplinkIntent?.let { data = it.data; it.extras?.let(::putExtras) } }
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    private fun screen(navModel: RenreRelNavModel, actionToPage: RenreRelActionToPage, enterAnim: Int, exitAnim: Int) =
        ScreenOptions(startActivity = true, requestCode = -1, enterResId = enterAnim, exitResId = exitAnim) { context ->
            RenreRelActivity.createIntent(context, navModel, actionToPage)
        }
}
