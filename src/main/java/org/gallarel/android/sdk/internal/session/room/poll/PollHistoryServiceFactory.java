/*
 * Creates DefaultPollHistoryService objects by combining two values the caller passes on each
 * request, a String and a PollHistoryFilter, with six dependencies taken from providers.
 * createService is the instance entry point: it calls get() on each of the six providers and hands
 * everything to the static newInstance, which invokes the service constructor. The providers are
 * stored once in the constructor and read again on every createService call, so this class keeps
 * nothing between services.
 */
package org.gallarel.android.sdk.internal.session.room.poll;

import com.zhuinden.monarchy.Monarchy;
import filter.PollHistoryFilter;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.mapper.PusherDataSource;
import settings.Settings2;

// Builds DefaultPollHistoryService instances from the assisted arguments plus the injected dependencies.
public final class PollHistoryServiceFactory {
    private final Provider<Monarchy> monarchyProvider;
    private final Provider<Settings2> settings2Provider;
    private final Provider<PollAnalytics> pollAnalyticsProvider;
    private final Provider<ObreLixSearchRepository> obreLixSearchRepositoryProvider;
    private final Provider<VideoUtils> videoUtilsProvider;
    private final Provider<PusherDataSource> pusherDataSourceProvider;

    /**
     * create has the same parameter order as this constructor. Each provider is stored unchanged
     * and read later, on every createService call.
     */
    public PollHistoryServiceFactory(Provider<Monarchy> provider, Provider<Settings2> provider2, Provider<PollAnalytics> provider3, Provider<ObreLixSearchRepository> provider4, Provider<VideoUtils> provider5, Provider<PusherDataSource> provider6) {
        this.monarchyProvider = provider;
        this.settings2Provider = provider2;
        this.pollAnalyticsProvider = provider3;
        this.obreLixSearchRepositoryProvider = provider4;
        this.videoUtilsProvider = provider5;
        this.pusherDataSourceProvider = provider6;
    }

    public static PollHistoryServiceFactory create(Provider<Monarchy> provider, Provider<Settings2> provider2, Provider<PollAnalytics> provider3, Provider<ObreLixSearchRepository> provider4, Provider<VideoUtils> provider5, Provider<PusherDataSource> provider6) {
        return new PollHistoryServiceFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Argument order matches the DefaultPollHistoryService constructor exactly: the caller's
     * String and filter first, then Monarchy, Settings2, PollAnalytics, ObreLixSearchRepository,
     * VideoUtils and PusherDataSource.
     */
    public static DefaultPollHistoryService newInstance(String str, PollHistoryFilter pollHistoryFilter, Monarchy monarchy, Settings2 settings2, PollAnalytics pollAnalytics, ObreLixSearchRepository obreLixSearchRepository, VideoUtils videoUtils, PusherDataSource pusherDataSource) {
        return new DefaultPollHistoryService(str, pollHistoryFilter, monarchy, settings2, pollAnalytics, obreLixSearchRepository, videoUtils, pusherDataSource);
    }

    public DefaultPollHistoryService createService(String str, PollHistoryFilter pollHistoryFilter) {
        return newInstance(str, pollHistoryFilter, this.monarchyProvider.get(), this.settings2Provider.get(), this.pollAnalyticsProvider.get(), this.obreLixSearchRepositoryProvider.get(), this.videoUtilsProvider.get(), this.pusherDataSourceProvider.get());
    }
}
