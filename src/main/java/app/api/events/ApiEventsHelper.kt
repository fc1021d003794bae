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
}
