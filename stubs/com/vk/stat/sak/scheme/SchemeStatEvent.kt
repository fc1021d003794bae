// Stand-in for VK's statistics library (com.vk.stat.sak.scheme.SchemeStatEvent), which no registry serves:
// one event, its type and its parameters as JSON.
package com.vk.stat.sak.scheme

class SchemeStatEvent(val eventType: String, val strJsonArray: String)
