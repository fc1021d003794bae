/*
 * Exposes the A/B-test interactor, persistence store and repository for other components to
 * obtain.
 */
package app.abtest

import ru.meltenex.sunlight.abtest.data.AbTestRepository
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor

interface AbTestComponent {
    val abTestInteractor: AbTestInteractor
    val abTestStore: AbTestsPersistenceStore
    val abTestDataSource: AbTestRepository
}
