// Stand-in for the VK sign-in SDK's extra provider, under the name PageContext (not served): the config takes it and keeps none.
package com.vk.auth.main

interface PageContext
