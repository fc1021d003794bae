/*
 * Supplies three dependencies, each built only from its argument: a result converter, a repository
 * created by Retrofit and the WorkManager. The module keeps no state of its own.
 */
package di.factories

import android.content.Context
import androidx.work.WorkManager
import app.resources16.ColorResolver
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelStatusRepository

class RenreRelStatusModule {
    fun provideHttpResultToDataWrapperConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    fun provideRenreRelStatusService(retrofit: Retrofit): RenreRelStatusRepository {
        // Retrofit builds the RenreRelStatusRepository implementation from its interface
        // declarations.
        return retrofit.create(RenreRelStatusRepository::class.java)
    }

    /**
     * WorkManager.getInstance returns the process-wide singleton, so every call yields the same
     * instance.
     */
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
