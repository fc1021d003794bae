/*
 * Builds a TZDB zone-rules provider from a named Android asset when ThreeTenBP calls
 * initializeProviders, then registers it globally. The stream is closed whether or not parsing
 * succeeds.
 */
package app.zones;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

// Registra no ThreeTenBP as regras de fuso horário lidas de um arquivo em assets.
final class AssetZoneRulesProvider extends ZoneRulesInitializer {

    private final Context context;
    private final String assetName;

    AssetZoneRulesProvider(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider rules;
        try {
            inputStream = this.context.getAssets().open(this.assetName);
            rules = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // An unreadable or absent asset is fatal, with the IOException kept as the cause, so
            // no provider is registered.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // This is reached only after parsing succeeded and the stream is closed.
        ZoneRulesProvider.registerProvider(rules);
    }
}
