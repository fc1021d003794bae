/*
 * Builds a list adapter for ListItem values that compares items with BradaTroDiffCallback and
 * renders them through two delegates, both given the same click handler.
 */
package app.bradatro

import adapter.BaseListAdapter
import app.banner.ListItem
import listener.ViewEventListener
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.slides.counterDelegate
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.slides.matchDelegate

class BradaTroAdapter(
    clickHandler: ViewEventListener
) : BaseListAdapter<ListItem>(
    BradaTroDiffCallback(),
    counterDelegate(clickHandler),
    matchDelegate(clickHandler)
)
