// Stand-in for the VK sign-in SDK's exchange login (exchangelogin.VkAuthExchangeLogin), which no registry
// serves: the models only ever give the empty one.
package exchangelogin

class VkAuthExchangeLogin private constructor() {
    companion object {
        private val EMPTY = VkAuthExchangeLogin()

        fun empty(): VkAuthExchangeLogin = EMPTY
    }
}
