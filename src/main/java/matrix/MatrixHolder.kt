/*
 * Caches one MatrixConfig per process. The first getOrCreateMatrix call builds it from its
 * context, later calls reuse it, and innerMatrix throws until that first call has run.
 */
package matrix

import matrixcore.MatrixConfig
import matrixcore.SettingsRepository
import android.content.Context
import naming.NullNameGenerator

object MatrixHolder {
    private var matrix: MatrixConfig? = null

    fun getOrCreateMatrix(context: Context): MatrixConfig {
        return matrix ?: MatrixConfig(
            context = context,
            settings = SettingsRepository(nameGenerator = NullNameGenerator())
        ).also { matrix = it }
    }

    val innerMatrix: MatrixConfig
        get() = matrix ?: error("Matrix is not initialized")
}
