/*
 * Refreshes the dating config and A/B tests on resume, each only when more than a minute has
 * passed since its last successful load. Loads run on the main dispatcher in this observer's own
 * scope. A supervisor job keeps one failing load from cancelling the other, uncaught exceptions
 * are logged, and pausing cancels loads still running.
 */
package ru.galrenix.appdating.config.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.galrenix.appdating.config.domain.DatingConfigInteractor
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor
import ru.meltenex.sunlight.network.model.Status
import kotlin.coroutines.CoroutineContext

class DatingConfigLifecycleObserver(private val configInteractor: DatingConfigInteractor,
                                    private val abTestsInteractor: AbTestInteractor
): DefaultLifecycleObserver, CoroutineScope {
    /**
     * Registered under the standard CoroutineExceptionHandler key so coroutines launched here use
     * it.
     */
    private val exceptionHandler =
        DatingConfigExceptionHandler(CoroutineExceptionHandler)
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + exceptionHandler
    /**
     * Both timestamps start at construction, so the first refresh waits until a minute after
     * creation. Only a Success status moves them forward, so a failed load is retried on the next
     * resume.
     */
    private val configLoadedAt = MutableLiveData<Long>(System.currentTimeMillis())
    private val abTestsLoadedAt = MutableLiveData<Long>(System.currentTimeMillis())

    companion object {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (configLoadedAt.value != null) {
            // 1000 * 60 is 60000 ms: resumed 61 s after the last success, a load starts; at 59 s,
            // none does.
            if (System.currentTimeMillis() - configLoadedAt.value!! > 1000 * 60) {
                launch {
                    val configData = configInteractor.loadConfig()
                    if (configData.status == Status.Success) {
                        configLoadedAt.value = System.currentTimeMillis()
                    }
                }
            }
        }

        if (abTestsLoadedAt.value != null) {
            if (System.currentTimeMillis() - abTestsLoadedAt.value!! > 1000 * 60) {
                launch {
                    val abTestData = abTestsInteractor.loadAbTests()
                    if (abTestData.status == Status.Success) {
                        abTestsLoadedAt.value = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Cancelling only the running loads keeps the scope's job active, so later resumes can
        // launch again.
        coroutineContext.cancelChildren()
    }
}
