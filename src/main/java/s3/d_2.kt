package s3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone's fragment screen under the name and the short member names that the app's screens use:
 * d() is the screen key, e() tells whether the fragment replaces what the container holds, a() makes
 * the fragment. A screen may give either the short or the library's names; each side answers with
 * the other.
 */
interface d_2 : FragmentScreen {
    fun d(): String = javaClass.name

    fun e(): Boolean = true

    fun a(factory: FragmentFactory): Fragment = createFragment(factory)

    override val screenKey: String
        get() = d()

    override val clearContainer: Boolean
        get() = e()

    override fun createFragment(factory: FragmentFactory): Fragment = a(factory)

    companion object {
        /** A screen made from a fragment creator, as FragmentScreen's own factory makes one. */
        fun b(key: String? = null, clearContainer: Boolean = true, creator: (FragmentFactory) -> Fragment): d_2 =
            object : d_2 {
                override fun d(): String = key ?: creator.javaClass.name
                override fun e(): Boolean = clearContainer
                override fun a(factory: FragmentFactory): Fragment = creator(factory)
            }
    }
}
