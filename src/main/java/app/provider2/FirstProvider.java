/*
 * Supplies AgreementStateMapper objects through Dagger's Factory interface; get delegates to
 * create, so every call builds a new mapper rather than reusing one.
 */
package app.provider2;

import dagger.internal.Factory;
import mapper.AgreementStateMapper;

public final class FirstProvider implements Factory<AgreementStateMapper> {
    public static FirstProvider getInstance() {
        return FirstProviderHolder.getInstance();
    }

    public static AgreementStateMapper create() {
        return new AgreementStateMapper();
    }

    @Override
    public AgreementStateMapper get() {
        return create();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so the shared provider is
     * created lazily and only once.
     */
    private static final class FirstProviderHolder {
        private static final FirstProvider instance = new FirstProvider();

        static FirstProvider getInstance() {
            return instance;
        }
    }
}
