/*
 * Pairs a screen with an event and a storeImmediately flag under FeatureFlags, with enabled always
 * true.
 */
package app.stat

import app.flags.FeatureFlags
import com.vk.stat.sak.scheme.SchemeStatSak

data class SakStatEvent(
    val screen: SchemeStatSak.EventScreen,
    val event: SchemeStatSak.EventProductMain.b_2,
    override val storeImmediately: Boolean
) : FeatureFlags {

    @Suppress("MemberVisibilityCanBePrivate")
    override val enabled: Boolean = true
}
