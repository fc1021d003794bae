/*
 * Hands CodeUiStateMapper objects to Dagger as a Factory; get simply calls create, so each request
 * yields a fresh mapper.
 */
package app.provider2;

import dagger.internal.Factory;
import mapper.CodeUiStateMapper;

public final class SecondProvider implements Factory<CodeUiStateMapper> {
    public static SecondProvider getInstance() {
        return SecondProviderHolder.getInstance();
    }

    public static CodeUiStateMapper create() {
        return new CodeUiStateMapper();
    }

    @Override
    public CodeUiStateMapper get() {
        return create();
    }

    /**
     * Holder idiom: class initialization on first getInstance builds the single provider lazily,
     * with no explicit locking.
     */
    private static final class SecondProviderHolder {
        private static final SecondProvider instance = new SecondProvider();

        static SecondProvider getInstance() {
            return instance;
        }
    }
}
