/*
 * Contract for loading the update popup, which may be null, and for asking whether an update check
 * is allowed.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain

import appupdate.AppUpdatePopupUi

interface AppUpdatePopupInteractor {

    suspend fun loadAppUpdatePopup(): AppUpdatePopupUi?

    fun isUpdateCheckAllowed(): Boolean
}
