// Stand-in for VK's DI library's context scope (not served): a scope bound to one DI context.
package scopes

import com.vk.di.context.DiContext

interface ContextScope {
    val diContext: DiContext
}
