/*
 * Admits only SakStatEvent objects whose inner event is a SchemeStatSak.TypeAction. Anything else
 * is logged as a warning under the "Stat" tag and rejected. The anonymousEvent flag plays no part
 * in the decision.
 */
package com.vk.stat.sak

import android.util.Log
import app.flags.FeatureFlags
import app.stat.SakStatEvent
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.utils.EventFilter

class SakEventFilter : EventFilter {
    /**
     * The filter keeps no state, so there is nothing to reset.
     */
    override fun clear() {
        // do nothing
    }

    override fun matches(event: FeatureFlags, anonymousEvent: Boolean): Boolean {
        if (event !is SakStatEvent || event.event !is SchemeStatSak.TypeAction) {
            Log.w("Stat", "Trying to send not allowed event $event")
            return false
        }
        return true
    }

    /**
     * Fixed answers that no event changes: matchesAny is always false and matchesAll is always
     * true.
     */
    override fun matchesAny(): Boolean {
        return false
    }

    override fun matchesAll(): Boolean {
        return true
    }
}
