// Stand-in for the VK sign-in SDK's provider of extra sign-in data (com.vk.auth.main.ExtraProvider), which no
// registry serves: the sign-in core hands none out; no member is called.
package com.vk.auth.main

interface ExtraProvider
