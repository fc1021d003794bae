/*
 * Loads the popup on the IO dispatcher by passing the repository result straight to the mapper,
 * which turns a failed or empty result into null. Update checks are allowed only while the context
 * reports that a network is available.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain

import android.content.Context
import appupdate.AppUpdatePopupUi
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.extensions.isNetworkAvailable

internal class AppUpdatePopupInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: AppUpdatePopupRepository,
    private val mapper: AppUpdatePopupMapper,
    private val context: Context,
) : AppUpdatePopupInteractor {

    override suspend fun loadAppUpdatePopup(): AppUpdatePopupUi? = withContext(dispatchersProvider.io) {
        val updateInfo = repository.loadAppUpdatePopupData()
        mapper.map(updateInfo)
    }

    override fun isUpdateCheckAllowed() = context.isNetworkAvailable()
}
