// Stand-in for the VK mini-app SDK's app models that its API contracts hand out (com.vk.superapp.api.dto.app:
// AppInfo, AppIntent, and the intent entry under the shrunk name c_2), which no registry serves and the
// first commit lacks; no member of them is read by the built code.
package com.vk.superapp.api.dto.app

class AppInfo

class AppIntent

class c_2
