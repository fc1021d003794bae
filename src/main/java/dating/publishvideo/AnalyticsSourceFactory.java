/*
 * Dagger factory that yields an AnalyticsMapper from the module's provideNetworkMonitor. Both get
 * and the static provideInstance use that one path, and a null result throws rather than reaching
 * callers.
 */
package dating.publishvideo;

import app.analytics10.AnalyticsMapper;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AnalyticsSourceFactory implements Factory<AnalyticsMapper> {
    private final DatingPublishVideoModule module;

    public AnalyticsSourceFactory(DatingPublishVideoModule module) {
        this.module = module;
    }

    public static AnalyticsSourceFactory create(DatingPublishVideoModule module) {
        return new AnalyticsSourceFactory(module);
    }

    public static AnalyticsMapper provideInstance(DatingPublishVideoModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkMonitor());
    }

    @Override
    public AnalyticsMapper get() {
        return provideInstance(module);
    }
}
