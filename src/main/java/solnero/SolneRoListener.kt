/*
 * Callback that SolneRoListenerHolder.notifyRelease invokes for each registered listener.
 */
package solnero

interface SolneRoListener {
      fun onRelease()
    }
