/*
 * Supplies the campaign map returned by the SdkFactory's newCampaignMap, calling it again on each
 * get.
 */
package app.feedback.ui;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ixrenia.sdk.api.network.entities.Campaign;

public final class MapProviderFactory implements Factory<Map<String, Campaign>> {
    public final SdkFactory mapProvider;

    public MapProviderFactory(SdkFactory mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Map<String, Campaign> get() {
        // A null map is rejected with NullPointerException, so consumers can iterate the result
        // without null checks.
        return Preconditions.checkNotNullFromProvides(
            mapProvider.newCampaignMap());
    }

    public static MapProviderFactory create(SdkFactory mapProvider) {
        return new MapProviderFactory(mapProvider);
    }
}
