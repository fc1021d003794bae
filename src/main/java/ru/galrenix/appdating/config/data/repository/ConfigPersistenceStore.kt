/*
 * Keeps the config on disk. The bundled config.json asset is the default, and a cached copy lives
 * in config.json in the cache directory as a Java-serialized JSON string. Gson converts between
 * the data and that string. writeConfig rewrites the cache only when the new JSON's CRC32 differs
 * from the cached text's.
 */
package ru.galrenix.appdating.config.data.repository

import android.content.Context
import com.google.gson.Gson
import app.dating.config.DatingConfigData
import app.dating.config.DatingConfigJson
import ru.meltenex.sunlight.Logger2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.zip.CRC32

class ConfigPersistenceStore(
    private val context: Context,
    private val gson: Gson,
) {

    @Suppress("TooGenericExceptionCaught")
    private fun readCache(): String =
        try {
            ObjectInputStream(
                FileInputStream(
                    File(context.getCacheDir(), "")
                        .toString() + File.separator + "config.json"
                ),
            ).use(ObjectInputStream::readObject) as String
        } catch (ex: Exception) {
            Logger2.logException("ConfigPersistenceStore", ex)
            ""
        }

    /**
     * The asset holds a DatingConfigJson wrapper, and only its content is returned; read and parse
     * errors are not caught here.
     */
    fun readDefaultConfig(): DatingConfigData = context.assets.open("config.json")
        .bufferedReader()
        .use(BufferedReader::readText)
        .let { gson.fromJson(it, DatingConfigJson::class.java) }
        .content

    fun readCachedConfig(): DatingConfigData? = readCache()
        .takeIf { it.isNotEmpty() }
        ?.let { gson.fromJson(it, DatingConfigData::class.java) }

    @Suppress("TooGenericExceptionCaught")
    fun writeConfig(configData: DatingConfigData) {
        // crc32 хеш нового конфига
        val crc32 = CRC32()
        gson.toJson(configData)
            .toByteArray()
            .apply(crc32::update)
        val hash = crc32.value

        // crc32 хеш того, что сохранено в кеше
        val cachedConfigHash = CRC32()
        readCache()
            .toByteArray()
            .apply(cachedConfigHash::update)

        // если хеши разные - обновляем кеш
        if (hash != cachedConfigHash.value) {
            try {
                ObjectOutputStream(
                    FileOutputStream(
                        File(context.getCacheDir(), "") // directory не используем
                            .toString() + File.separator + "config.json"
                    )
                ).use {
                    // Only IOException is caught; other exceptions from writing reach the caller.
                    it.writeObject(gson.toJson(configData))
                }
            } catch (ex: IOException) {
                Logger2.logException("ConfigPersistenceStore", ex)
            }
        }
    }
}
