/*
 * Banner advertisement result callback that holds a JsAdsDelegateOld. Its internal constructor
 * means only this module can create it.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.bridges.advertisement.AdvertisementController

class AdsDelegateCallback internal constructor(
    private val adsDelegate: JsAdsDelegateOld
) : AdvertisementController.OnBannerAdvertisementResultCallback
