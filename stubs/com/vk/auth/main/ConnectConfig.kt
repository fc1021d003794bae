// Stand-in for the VK sign-in SDK's connect settings (com.vk.auth.main.ConnectConfig), which no registry
// serves: the client info that the sign-in core hands on to its common config; none is set here.
package com.vk.auth.main

class ConnectConfig(val clientInfo: Any? = null)
