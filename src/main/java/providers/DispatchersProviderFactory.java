package providers;

// Dagger's generated factory of a recorder module binding, under the name that the upload worker component
// imports: it hands the binding of app.recorder.di on to the component.

import app.dispatchers.ThemeConstants;
import dispatchers.DispatchersProvider;

public final class DispatchersProviderFactory implements dagger.internal.Factory<DispatchersProvider> {
    private static final DispatchersProviderFactory INSTANCE = new DispatchersProviderFactory();

    public static DispatchersProviderFactory create() {
        return INSTANCE;
    }

    @Override
    public DispatchersProvider get() {
        return ThemeConstants.INSTANCE.getDefaultProvider();
    }
}
