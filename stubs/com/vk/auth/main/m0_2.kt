// Stand-in for the VK sign-in SDK's changes to a silently signed-in user (shrunk name m0_2), which no
// registry serves; the app's exchanger takes it and reads nothing of it.
package com.vk.auth.main

class m0_2
