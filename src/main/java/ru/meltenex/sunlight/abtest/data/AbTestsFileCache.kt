/*
 * Keeps the A/B test cache as abtests.json in the app cache directory. Each call builds a new File
 * from the stored path, so deletions and recreations show up at once.
 */
package ru.meltenex.sunlight.abtest.data

import android.content.Context
import java.io.File

class AbTestsFileCache(context: Context) : AbTestsCache {

    companion object {
        private const val FILE_NAME = "abtests.json"
    }

    private val filePath = File(context.cacheDir, FILE_NAME).toString()

    override fun exists2(): Boolean = File(filePath).exists()

    override fun delete() {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Creates an empty file when it is absent before returning it.
     */
    override fun getFile(): File {
        val file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }
}
