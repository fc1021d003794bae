/*
 * Provides ErrorUiModelMapper objects via Dagger's Factory; get forwards to create, so each call
 * returns a newly constructed mapper.
 */
package app.provider2;

import dagger.internal.Factory;
import mapper.ErrorUiModelMapper;

public final class ThirdProvider implements Factory<ErrorUiModelMapper> {
    public static ThirdProvider getInstance() {
        return ThirdProviderHolder.getInstance();
    }

    public static ErrorUiModelMapper create() {
        return new ErrorUiModelMapper();
    }

    @Override
    public ErrorUiModelMapper get() {
        return create();
    }

    /**
     * The holder is loaded only when getInstance first runs, so the one provider instance is
     * created on demand.
     */
    private static final class ThirdProviderHolder {
        private static final ThirdProvider instance = new ThirdProvider();

        static ThirdProvider getInstance() {
            return instance;
        }
    }
}
