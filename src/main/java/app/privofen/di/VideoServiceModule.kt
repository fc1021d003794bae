package app.privofen.di

import android.content.Context
import androidx.work.WorkManager
import privofen.preload.PrivoFenPreloader
import privofen.preload.PrivoFenPreloaderImpl
import privofen.preloading.EventBus

/**
 * The engine's shared parts: the preloader, which is also the event bus that the screens read,
 * and WorkManager for the background load.
 */
class VideoServiceModule {
    fun provideCache(): EventBus = PrivoFenPreloaderImpl

    fun provideScheduler(): PrivoFenPreloader = PrivoFenPreloaderImpl

    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
