package app.api.events

import com.vk.api.sdk.z_2

/**
 * Wildcard suppression lets Java callers see plain List<Object> parameters.
 */
object ApiEventsHelper {

    /**
     * Ничего не делает; оба списка по умолчанию пустые.
     */
    fun send(
        call: z_2,
        first: List<
            @JvmSuppressWildcards Any?
        > = emptyList(),
        second: List<
            @JvmSuppressWildcards Any?
        > = emptyList()
    ) {
    }

    /**
     * Called once by the kit's start with the VK API client's HTTP provider; in debug mode it is
     * handed to [send] with empty lists.
     */
    fun configure(call: z_2, isEnabled: Boolean) {
        if (isEnabled) send(call)
    }
}
