// Stand-in for the VK sign-in SDK's LegalVersion (not served): one version of a legal document that the user accepted; the callers only pass lists of it on.
package com.vk.auth.main

class LegalVersion
