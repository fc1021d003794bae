/*
 * Builds an ExoPlayer data source and two Retrofit API clients; each function makes a new object
 * from its arguments and keeps no state.
 */
package app.di4

import android.content.Context
import appinfo.Settings2
import com.google.android.exoplayer2.upstream.DataSource as c_2
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory as d_2
import network.api.AuthApi
import network.api.PushActivationRewardApi
import retrofit2.Retrofit
import retrofit2.create

class DataSourceModule {

  fun createDataSource2(context: Context, appInfoProvider: Settings2): c_2 {
    // The factory gets the user agent from Settings2 and is used once, to create a single data
    // source.
    return d_2(context, appInfoProvider.userAgent)
        .createDataSource()
  }

  fun provideDorsaToApi(retrofit: Retrofit): AuthApi {
    return retrofit.create<AuthApi>()
  }

  fun provideDatingStepsApi(retrofit: Retrofit): PushActivationRewardApi {
    return retrofit.create<PushActivationRewardApi>()
  }
}
