/*
 * Holds the log tag that CallImpl uses when it reports a listener that threw.
 */
package call

import app.tags.Tag

object CallLogger {
    val logger = Tag("MxCallImpl", Tag.VoipTag)
}
