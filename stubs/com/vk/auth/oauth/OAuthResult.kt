// Stand-in for the VK sign-in SDK's OAuthResult (not served): the outcome of an OAuth sign-in that listeners are told of.
package com.vk.auth.oauth

class OAuthResult
