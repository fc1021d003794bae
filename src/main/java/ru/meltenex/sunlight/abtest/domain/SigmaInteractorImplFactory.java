/*
 * Wires SigmaInteractorImpl from six providers: Context, DeviceInfoProvider,
 * SigmaUserExperimentsRepository, AdvertisingIdRepository, Settings2 and DispatchersProvider.
 * create holds the providers, and get() resolves all six and passes them to newInstance, which
 * forwards them to the constructor. Arguments are matched by position, so the order in newInstance
 * must follow the SigmaInteractorImpl constructor's parameter order.
 */
package ru.meltenex.sunlight.abtest.domain;

import android.content.Context;

import appinfo.Settings2;
import device.info.DeviceInfoProvider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.abtest.data.SigmaUserExperimentsRepository;
import ru.meltenex.sunlight.device.AdvertisingIdRepository;

public final class SigmaInteractorImplFactory implements dagger.internal.Factory<SigmaInteractorImpl> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DeviceInfoProvider> deviceInfoProvider;
    /**
     * This provider is typed by the SigmaUserExperimentsRepository interface rather than the Impl
     * that SigmaUserExperimentsRepositoryImplFactory builds. The binding in the graph therefore
     * decides which object newInstance passes third to the constructor.
     */
    private final javax.inject.Provider<SigmaUserExperimentsRepository> localDataSourceProvider;
    private final javax.inject.Provider<AdvertisingIdRepository> deviceProvider;
    private final javax.inject.Provider<Settings2> schedulerProvider;
    private final javax.inject.Provider<DispatchersProvider> storeProvider;

    public SigmaInteractorImplFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProvider, javax.inject.Provider<SigmaUserExperimentsRepository> localDataSourceProvider, javax.inject.Provider<AdvertisingIdRepository> deviceProvider, javax.inject.Provider<Settings2> schedulerProvider, javax.inject.Provider<DispatchersProvider> storeProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.deviceProvider = deviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
    }

    public static SigmaInteractorImplFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProvider, javax.inject.Provider<SigmaUserExperimentsRepository> localDataSourceProvider, javax.inject.Provider<AdvertisingIdRepository> deviceProvider, javax.inject.Provider<Settings2> schedulerProvider, javax.inject.Provider<DispatchersProvider> storeProvider) {
        return new SigmaInteractorImplFactory(contextProvider, deviceInfoProvider, localDataSourceProvider, deviceProvider, schedulerProvider, storeProvider);
    }

    public static SigmaInteractorImpl newInstance(Context contextProvider, DeviceInfoProvider deviceInfoProvider, SigmaUserExperimentsRepository localDataSourceProvider, AdvertisingIdRepository deviceProvider, Settings2 schedulerProvider, DispatchersProvider storeProvider) {
        return new SigmaInteractorImpl(contextProvider, deviceInfoProvider, localDataSourceProvider, deviceProvider, schedulerProvider, storeProvider);
    }

    /**
     * A new SigmaInteractorImpl is made on every call. All six providers are queried each time,
     * left to right from contextProvider to storeProvider.
     */
    @Override
    public SigmaInteractorImpl get() {
        return newInstance(contextProvider.get(), deviceInfoProvider.get(), localDataSourceProvider.get(), deviceProvider.get(), schedulerProvider.get(), storeProvider.get());
    }
}
