// Stand-in for the VK sign-in SDK's statistics settings (com.vk.auth.main.StatConfig), which no registry
// serves: the environment that events also go to, its sender and its filter; by default no environment is
// named, nothing sends and the filter lets no event through (a composite of no filters matches none).
package com.vk.auth.main

import com.vk.stat.utils.CompositeFilter
import com.vk.stat.utils.EventFilter

class StatConfig(
    val environmentName: String = "",
    val eventSender: Any? = null,
    val eventFilter: EventFilter = CompositeFilter(),
)
