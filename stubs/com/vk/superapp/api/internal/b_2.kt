// Stand-in for VK's API SDK (not served, no first-commit file holds it): the base of the sign-in requests
// (api.auth), a request as d_2 describes it.
package com.vk.superapp.api.internal

abstract class b_2<out T>(methodName: String) : d_2<T>(methodName)
