/*
 * Wraps an intent builder with optional custom transition animations. c() builds the intent from
 * the stored lambda and, if an enter or exit animation id is set, first stores an options bundle
 * that b() then returns. b() stays null until such a c() call, and setActivityOptions is open, so
 * subclasses may change how the bundle is kept.
 */
package app.ui.screens

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import s3.a_2

open class BaseScreenOptions(
    private val enterResId: Int? = null,
    private val exitResId: Int? = null,
    private val initializer: (Context) -> Intent
) : a_2 {

    private var activityOptions: Bundle? = null

    override fun b(): Bundle? {
        return activityOptions
    }

    open fun setActivityOptions(createAnimationOptions: Bundle?) {
        this.activityOptions = createAnimationOptions
    }

    override fun c(context: Context): Intent {
        // Custom transition is only applied when at least one animation is given
        if (enterResId != null || exitResId != null) {
            // A missing side falls back to 0: with enterResId set and exitResId null, the exit
            // animation passed is 0.
            setActivityOptions(
                ActivityOptions.makeCustomAnimation(
                    context,
                    enterResId ?: 0,
                    exitResId ?: 0
                ).toBundle()
            )
        }
        return initializer.invoke(context)
    }

    companion object
}
