/*
 * Combines a String passed on each call with five injected dependencies to construct
 * DefaultReadService objects. createService reads each provider at call time and forwards all the
 * values to the static newInstance, which calls the constructor. Two String values travel
 * together: the caller's argument goes first, and the String from stringProvider goes fifth, after
 * ReadReceiptsSummaryMapper.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerConnectionConfig2;

// Builds DefaultReadService instances for a room id plus the injected dependencies.
public final class ReadServiceFactory {
    private final Provider<Monarchy> monarchyProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;
    /**
     * This String comes from the graph, not from the caller, and is separate from the
     * createService argument.
     */
    private final Provider<String> stringProvider;
    private final Provider<HomeServerConnectionConfig2> homeServerConnectionConfig2Provider;

    public ReadServiceFactory(Provider<Monarchy> provider, Provider<Analytics> provider2, Provider<ReadReceiptsSummaryMapper> provider3, Provider<String> provider4, Provider<HomeServerConnectionConfig2> provider5) {
        this.monarchyProvider = provider;
        this.analyticsProvider = provider2;
        this.readReceiptsSummaryMapperProvider = provider3;
        this.stringProvider = provider4;
        this.homeServerConnectionConfig2Provider = provider5;
    }

    public static ReadServiceFactory create(Provider<Monarchy> provider, Provider<Analytics> provider2, Provider<ReadReceiptsSummaryMapper> provider3, Provider<String> provider4, Provider<HomeServerConnectionConfig2> provider5) {
        return new ReadServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * str and str2 are both String, so the compiler cannot catch them being swapped. Keep the
     * caller's value first and the injected one fifth, matching the DefaultReadService
     * constructor.
     */
    public static DefaultReadService newInstance(String str, Monarchy monarchy, Analytics analytics, ReadReceiptsSummaryMapper readReceiptsSummaryMapper, String str2, HomeServerConnectionConfig2 homeServerConnectionConfig2) {
        return new DefaultReadService(str, monarchy, analytics, readReceiptsSummaryMapper, str2, homeServerConnectionConfig2);
    }

    public DefaultReadService createService(String str) {
        return newInstance(str, this.monarchyProvider.get(), this.analyticsProvider.get(), this.readReceiptsSummaryMapperProvider.get(), this.stringProvider.get(), this.homeServerConnectionConfig2Provider.get());
    }
}
