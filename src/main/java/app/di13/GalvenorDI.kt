/*
 * Builds the dependency graph from a Context. A core module comes from the Application, then the
 * api, data, domain, monitoring and presentation modules follow, each built from earlier ones. The
 * combined module is stored in appModule, and init must run before appModule is read.
 */
package app.di13

import android.app.Application
import android.content.Context
import cloud.galvenor.mobile_sdk.di.modules.a
import cloud.galvenor.mobile_sdk.di.modules.a_2
import cloud.galvenor.mobile_sdk.di.modules.b_2
import cloud.galvenor.mobile_sdk.di.modules.c_2
import cloud.galvenor.mobile_sdk.di.modules.d_2

internal object GalvenorDI {

    fun init(appContext: Context) {
        if (isInitialized) return
        cloud.galvenor.mobile_sdk.logger.b_2.a(this, "GalvenorDI init in ${Thread.currentThread().name}")
        // The cast requires the application context to be an Application instance.
        val coreModule: b_2 = c_2.a(appContext.applicationContext as Application)
        val apiModule: a_2 = a(coreModule)
        val dataModule = a(coreModule, apiModule)
        val domainModule = a(dataModule, apiModule)
        val monitoringModule = a(coreModule, apiModule, dataModule)
        val presentationModule = a(
            domainModule,
            monitoringModule,
            apiModule,
            dataModule,
            coreModule
        )
        // appModule is assigned last, so if an earlier step throws, isInitialized stays false and
        // a later init call rebuilds everything.
        appModule = a(
            coreModule,
            domainModule,
            monitoringModule,
            presentationModule,
            dataModule,
            apiModule
        )
    }

    internal val isInitialized get() = ::appModule.isInitialized
    internal lateinit var appModule: d_2
}
