// Stand-in for the mini-app SDK's ad format type (an ad service, not rebuilt; no registry serves it): the format
// that AdvertisementController is handed; no built code reads or makes one.
package com.vk.superapp.api.dto.ad

class AdvertisementType
