// Stand-in (stubs/): the VK sign-in service's answer (not in the first commit), which a sign-in error carries; types only.
package com.vk.superapp.core.api.models

class AuthAnswer
