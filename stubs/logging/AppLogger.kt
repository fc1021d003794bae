// Stand-in for the VK sign-in SDK's log setting (logging.AppLogger), which no registry serves: the logger
// that the sign-in core is started with, the app's own tagged logger, or none.
package logging

object AppLogger {
    @Volatile
    var logger: Logger2.TaggedLogger? = null
        private set

    fun init(logger: Logger2.TaggedLogger?) {
        this.logger = logger
    }
}
