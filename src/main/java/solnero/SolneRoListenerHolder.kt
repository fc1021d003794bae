/*
 * Keeps a view's registered SolneRoListeners and calls each on release.
 */
package solnero

internal class SolneRoListenerHolder {
      private val listeners = mutableListOf<SolneRoListener>()

      fun addListener(listener: SolneRoListener) {
        listeners += listener
      }

      fun removeListener(listener: SolneRoListener) {
        listeners -= listener
      }

      fun notifyRelease() {
        // Runs listeners newest first; a listener added twice runs twice.
        for (i in listeners.indices.reversed()) {
          listeners[i].onRelease()
        }
      }
    }
