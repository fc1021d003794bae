// Stand-in for the VK sign-in SDK's silent sign-in debug statistics
// (com.vk.silentauth.client.VkSilentAuthDebugStats), which no registry serves: the results of the last
// query of the providers, kept for a look in the debugger.
package com.vk.silentauth.client

object VkSilentAuthDebugStats {
    @Volatile
    var lastResults: List<SilentAuthClient.SilentAuthResult> = emptyList()
        private set

    fun addResults(results: List<SilentAuthClient.SilentAuthResult>) {
        lastResults = results
    }
}
