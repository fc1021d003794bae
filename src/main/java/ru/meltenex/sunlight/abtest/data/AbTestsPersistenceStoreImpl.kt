/*
 * Keeps the A/B test map as a JSON string in memory and mirrors it to a cache file. Construction
 * starts a background load of the file, and each save replaces the cached JSON and rewrites or
 * deletes the file on the IO dispatcher. getAbTestsJson returns "{}" until the load or a save sets
 * a value.
 */
package ru.meltenex.sunlight.abtest.data

import com.google.gson.Gson
import dispatchers.DispatchersProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AbTestsPersistenceStoreImpl(
    dispatchersProvider: DispatchersProvider,
    private val gson: Gson,
    private val abTestsFileProvider: AbTestsCache
) : AbTestsPersistenceStore {

    private companion object

    private val scope = CoroutineScope(
        dispatchersProvider.io() + Job()
    )

    private val cachedJson = AtomicReference("{}")
    @Volatile
    private var job: Job? = null

    init {
        initAbTestStringFromFile()
    }

    override fun getAbTestsJson(): String {
        return cachedJson.get()
    }

    override fun saveAbTests(data: AbTests?) {
        scope.launch {
            // Cancelling the pending file load first stops older file content from replacing the
            // data saved here.
            cancelJob()
            if (data?.abTests == null) {
                cachedJson.set("{}")
                abTestsFileProvider.delete()
            } else {
                val map = mutableMapOf<String, Int>()
                // Each key gets the sl_ prefix, so {"color": 2} becomes {"sl_color":2}.
                data.abTests.forEach {
                    map["sl_${it.key}"] = it.value
                }
                val newJson = gson.toJson(map)
                if (cachedJson.get() != newJson) {
                    cachedJson.set(newJson)
                    abTestsFileProvider.getFile().writeText(newJson)
                }
            }
        }
    }

    private fun cancelJob() {
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    private fun initAbTestStringFromFile() {
        // Started lazily so that job is assigned before the body reads it in the isActive check.
        job = scope.launch(start = CoroutineStart.LAZY) {
            if (!abTestsFileProvider.exists2()) {
                cachedJson.set("{}")
            } else {
                val testsFromFile = abTestsFileProvider.getFile().readText()
                // Отменяем сохранение теста в памяти если в это время был установлен новый
                if (job?.isActive == true) {
                    cachedJson.set(testsFromFile)
                }
            }
            job = null
        }
        job?.start()
    }
}
