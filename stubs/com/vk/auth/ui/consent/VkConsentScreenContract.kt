// Stand-in (stubs/) for the VK sign-in SDK's consent screen contract (not served): its data and the apps it lists;
// the built consent files only pass them on.
package com.vk.auth.ui.consent

interface VkConsentScreenContract {
    class Data {
        class ConsentApp
    }
}
