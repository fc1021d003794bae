/*
 * Exposes a single getter that returns a k_2 value.
 */
package chat.send

import org.gallarel.android.sdk.api.util.k_2

interface SessionProvider {
    fun getSession(): k_2
}
