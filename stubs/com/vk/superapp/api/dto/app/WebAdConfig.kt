// Stand-in for the mini-app SDK's ad configuration types (an ad service, not rebuilt; no registry serves them): passed along by the kit's code, no field of them is read.
package com.vk.superapp.api.dto.app

class WebAdConfig

class AdConfigInfo
