/*
 * Runs a block with a fresh OlmUtility and releases it afterwards, even if the block throws.
 */
package app.olm

import org.gallarel.olm.OlmException
import org.gallarel.olm.OlmUtility

@Throws(OlmException::class)
fun <T> withOlmUtility(block: (OlmUtility) -> T): T {
    val olmUtility = OlmUtility()
    try {
        // The utility is released once this returns, so the block must not keep it for later use.
        return block(olmUtility)
    } finally {
        olmUtility.releaseUtility()
    }
}
