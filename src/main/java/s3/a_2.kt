package s3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * Cicerone's activity screen under the name and the short member names that the app's screens use:
 * c() makes the intent, b() gives the options the activity starts with.
 */
fun interface a_2 : ActivityScreen {
    fun c(context: Context): Intent

    fun b(): Bundle? = null

    override fun createIntent(context: Context): Intent = c(context)

    // Cicerone's own default, which a lambda of this interface doesn't inherit from its DefaultImpls
    override val screenKey: String
        get() = javaClass.name

    override val startActivityOptions: Bundle?
        get() = b()
}
