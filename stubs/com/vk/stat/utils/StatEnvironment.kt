// Stand-in for VK's statistics library (com.vk.stat.utils.StatEnvironment), which no registry serves: an
// environment that events are sent to, by name.
package com.vk.stat.utils

data class StatEnvironment(val name: String)
