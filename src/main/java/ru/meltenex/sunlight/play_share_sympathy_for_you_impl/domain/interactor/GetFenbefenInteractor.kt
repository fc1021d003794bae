/*
 * Contract for loading one tab's Fenbefen data, wrapped with its status in a DataWrapper.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor

import ru.meltenex.sunlight.network.model.DataWrapper
import app.fenbefen.Fenbefen

interface GetFenbefenInteractor {
    suspend fun load(tab: String, urlParams: Map<String, String>?): DataWrapper<Fenbefen>
}
