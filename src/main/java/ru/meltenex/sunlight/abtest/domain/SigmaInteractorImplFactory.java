package ru.meltenex.sunlight.abtest.domain;

import android.content.Context;

import appinfo.Settings2;
import device.info.DeviceInfoProvider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.abtest.data.SigmaUserExperimentsRepository;
import ru.meltenex.sunlight.device.AdvertisingIdRepository;

/**
 * Factory for SigmaInteractorImpl with six dependencies. The field names are misleading:
 * deviceProvider gives AdvertisingIdRepository, schedulerProvider gives Settings2, and
 * storeProvider gives DispatchersProvider.
 */
public final class SigmaInteractorImplFactory implements ne.d_2<SigmaInteractorImpl> {
    private final Ne.a_2<Context> contextProvider;
    private final Ne.a_2<DeviceInfoProvider> deviceInfoProvider;
    private final Ne.a_2<SigmaUserExperimentsRepository> localDataSourceProvider;
    private final Ne.a_2<AdvertisingIdRepository> deviceProvider;
    private final Ne.a_2<Settings2> schedulerProvider;
    private final Ne.a_2<DispatchersProvider> storeProvider;

    public SigmaInteractorImplFactory(Ne.a_2<Context> contextProvider, Ne.a_2<DeviceInfoProvider> deviceInfoProvider, Ne.a_2<SigmaUserExperimentsRepository> localDataSourceProvider, Ne.a_2<AdvertisingIdRepository> deviceProvider, Ne.a_2<Settings2> schedulerProvider, Ne.a_2<DispatchersProvider> storeProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.deviceProvider = deviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
    }

    public static SigmaInteractorImplFactory create(Ne.a_2<Context> contextProvider, Ne.a_2<DeviceInfoProvider> deviceInfoProvider, Ne.a_2<SigmaUserExperimentsRepository> localDataSourceProvider, Ne.a_2<AdvertisingIdRepository> deviceProvider, Ne.a_2<Settings2> schedulerProvider, Ne.a_2<DispatchersProvider> storeProvider) {
        return new SigmaInteractorImplFactory(contextProvider, deviceInfoProvider, localDataSourceProvider, deviceProvider, schedulerProvider, storeProvider);
    }

    /**
     * The parameter order must match the SigmaInteractorImpl constructor exactly. Every parameter
     * has a different type, so a reordering mistake shows up at compile time.
     */
    public static SigmaInteractorImpl newInstance(Context contextProvider, DeviceInfoProvider deviceInfoProvider, SigmaUserExperimentsRepository localDataSourceProvider, AdvertisingIdRepository deviceProvider, Settings2 schedulerProvider, DispatchersProvider storeProvider) {
        return new SigmaInteractorImpl(contextProvider, deviceInfoProvider, localDataSourceProvider, deviceProvider, schedulerProvider, storeProvider);
    }

    @Override
    public SigmaInteractorImpl get() {
        // The providers are resolved in declaration order. Each call creates a new interactor.
        return newInstance(contextProvider.get(), deviceInfoProvider.get(), localDataSourceProvider.get(), deviceProvider.get(), schedulerProvider.get(), storeProvider.get());
    }
}
