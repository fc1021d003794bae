// Stand-in for VK's DI library's context scope (not served): holds the DI context it was made for.
package scope

import com.vk.di.context.DiContext
import scopes.ContextScope

class ContextProvider(override val diContext: DiContext) : ContextScope
