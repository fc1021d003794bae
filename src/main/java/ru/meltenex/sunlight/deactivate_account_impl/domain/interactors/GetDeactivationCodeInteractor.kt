/*
 * Use case that requests a deactivation code. Its data is nullable, so callers must handle an
 * absent code.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors

import app.deactivation.DeactivationCode
import ru.meltenex.sunlight.network.model.DataWrapper

interface GetDeactivationCodeInteractor {
    suspend operator fun invoke(): DataWrapper<DeactivationCode?>
}
