/*
 * Exposes navigation actions keyed by class, at most one per key.
 */
package zenvalia

import app.screen.NavigationShareAction

interface ComponentsHolder {

    val components: Map<Class<*>, NavigationShareAction>
}
