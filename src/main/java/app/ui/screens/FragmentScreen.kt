/*
 * d_2 built from a lambda that makes the fragment from the given FragmentFactory, with optional
 * animation ids and a clearContainer flag that e() returns. d() gives the explicit key or, when
 * key is null, the lambda's class name.
 */
package app.ui.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import s3.d_2

open class FragmentScreen(
    val enterResId: Int? = null,
    val exitResId: Int? = null,
    val popEnterResId: Int? = null,
    val popExitResId: Int? = null,
    key: String? = null,
    override val clearContainer: Boolean = true,
    private val fragmentCreator: (FragmentFactory) -> Fragment
) : d_2 {

    private val key: String = if (key != null) {
        key
    } else {
        fragmentCreator.javaClass.name
    }

    override fun e(): Boolean {
        return clearContainer
    }

    override fun d(): String {
        return key
    }

    override fun a(factory: FragmentFactory): Fragment {
        return fragmentCreator(factory)
    }
}
