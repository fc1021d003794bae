package host

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainer
import app.screen.NavigationShareAction
import app.userprofile.di.UserProfileComponent2
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The fragment that [create] makes, shown in a [HostActivity] and injected by the profile component, whose each
 * method hands its fragment to [inject] with the method's name; the app's feature container hands out that component
 * (adding "component ID" to [calls]) and [launcher].
 */
fun <F : Fragment> openProfileScreen(
    create: () -> F, calls: MutableList<String>, launcher: NavigationShareAction? = null, inject: (String, F) -> Unit,
): F {
    @Suppress("UNCHECKED_CAST")
    val component = Proxy.newProxyInstance(UserProfileComponent2::class.java.classLoader, arrayOf(UserProfileComponent2::class.java)) { _, method, args ->
        inject(method.name, args[0] as F)
        null
    } as UserProfileComponent2
    FeatureRegistry.setFeatureContainer(object : FeatureContainer {
        override fun <D> get(key: Class<D>): D = error("no $key")
        override fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): BaseFeature =
            component.also { calls += "component $featureIdentifier" }
        override fun release(key: Class<out BaseFeature>, featureIdentifier: String) = Unit
        override fun getLauncher(key: Class<out NavigationShareAction>): NavigationShareAction = launcher ?: error("no $key")
    })
    val fragment = create()
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** The list adapter diffs a new list on a background thread and hands it over on the main thread. */
fun <T> shown(read: () -> T, expected: T): T {
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (read() == expected) return expected
        Thread.sleep(10)
    }
    return read()
}

/** The row at [position], once the list is laid out [height] pixels high. */
fun RecyclerView.row(position: Int, height: Int = 4000): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
