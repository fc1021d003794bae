// Stand-in for VK's statistics library (com.vk.stat.Stat), which no registry serves: an analytics service,
// not rebuilt; here only the clock that the registration funnels time the form's elements with.
package com.vk.stat

import app.util2.Clock

object Stat {
    private val clock = Clock()

    fun getClock(): Clock = clock
}
