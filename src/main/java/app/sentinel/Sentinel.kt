/*
 * Declares an empty Sentinel interface with one shared companion instance implementing it.
 */
package app.sentinel

interface Sentinel {

    companion object {
        val instance: Sentinel = object : Sentinel {  }
    }
}
