/*
 * Builds a list adapter for ApiServerUiItem rows from ApiServerDiffCallback and a delegate created
 * with the given UrlOpener listener.
 */
package app.apiservers.adapter

import adapter.BaseListAdapter
import app.events.ApiServerUiItem
import app.navigation6.UrlOpener
import ru.meltenex.sunlight.api_servers_impl.presentation.adapter.ApiServersAdapterDelegates

class ApiServersAdapter(listener: UrlOpener) : BaseListAdapter<ApiServerUiItem>(
    ApiServerDiffCallback,
    ApiServersAdapterDelegates.apiServerDelegate(
        listener
    )
)
