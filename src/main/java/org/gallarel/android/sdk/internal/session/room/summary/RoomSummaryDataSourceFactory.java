/*
 * Supplies RoomSummaryDataSource objects built from a Monarchy, a RoomSummaryMapper, a
 * RoomMemberSummaryMapper and CoroutineDispatchers. The providers are captured by the constructor
 * or by create. get() resolves all four on each call before handing them to newInstance, the only
 * place in this class that invokes the RoomSummaryDataSource constructor.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.mapper.RoomMemberSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;

import store.Monarchy;

public final class RoomSummaryDataSourceFactory implements Factory<RoomSummaryDataSource> {
  private final Provider<Monarchy> configProvider;

  private final Provider<RoomSummaryMapper> mapperProvider;

  /**
   * Two distinct mapper types are injected, and newInstance takes RoomSummaryMapper first, then
   * RoomMemberSummaryMapper. Because the types differ, swapping the two would not compile.
   */
  private final Provider<RoomMemberSummaryMapper> summaryMapperProvider;

  private final Provider<CoroutineDispatchers> executorProvider;

  public RoomSummaryDataSourceFactory(Provider<Monarchy> configProvider,
      Provider<RoomSummaryMapper> mapperProvider,
      Provider<RoomMemberSummaryMapper> summaryMapperProvider,
      Provider<CoroutineDispatchers> executorProvider) {
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.executorProvider = executorProvider;
  }

  public static RoomSummaryDataSourceFactory create(Provider<Monarchy> configProvider,
      Provider<RoomSummaryMapper> mapperProvider,
      Provider<RoomMemberSummaryMapper> summaryMapperProvider,
      Provider<CoroutineDispatchers> executorProvider) {
    return new RoomSummaryDataSourceFactory(configProvider, mapperProvider, summaryMapperProvider, executorProvider);
  }

  public static RoomSummaryDataSource newInstance(Monarchy config, RoomSummaryMapper mapper,
      RoomMemberSummaryMapper summaryMapper, CoroutineDispatchers executor) {
    return new RoomSummaryDataSource(config, mapper, summaryMapper, executor);
  }

  @Override
  public RoomSummaryDataSource get() {
    return newInstance(configProvider.get(), mapperProvider.get(), summaryMapperProvider.get(), executorProvider.get());
  }
}
