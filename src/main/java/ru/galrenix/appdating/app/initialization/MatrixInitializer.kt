/*
 * App Startup initializer with no dependencies that returns the MatrixConfig given by
 * MatrixHolder.getOrCreateMatrix for the context.
 */
package ru.galrenix.appdating.app.initialization

import android.content.Context
import matrix.MatrixHolder
import matrixcore.MatrixConfig
import androidx.startup.Initializer

class MatrixInitializer : Initializer<MatrixConfig> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): MatrixConfig {
        return MatrixHolder
            .getOrCreateMatrix(context)
    }
}
