package host

import android.os.Bundle
import ru.meltenex.sunlight.ui.base.CoreActivity

/** A themed activity that the screen tests put the app's fragments into. */
class HostActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun onFinishing() = Unit
}
