package core.exceptions

import util.random.SdkRandomSource

/**
 * Default [ExceptionHelper] implementation
 */
@JvmField
val random: ExceptionHelper = SdkRandomSource()
