package links

import android.net.Uri

/**
 * Store links for apps that a web page opens and that may not be installed.
 */
object Links {

    private val messengerPackages = mapOf("telegram" to "org.telegram.messenger")

    /**
     * The store page of the named messenger (a package name is taken as it is).
     */
    fun forMessenger(name: String): Uri =
        Uri.parse("market://details?id=" + (messengerPackages[name] ?: name))
}
