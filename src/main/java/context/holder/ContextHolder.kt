package context.holder

import android.content.Context

/**
 * Holds a [Context].
 */
class ContextHolder(
    private val context: Context,
)
