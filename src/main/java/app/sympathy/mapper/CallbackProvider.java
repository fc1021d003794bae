package app.sympathy.mapper;

import dagger.internal.Factory;

public final class CallbackProvider implements Factory<FenbefenListMapper> {

    public static CallbackProvider getInstance() {
        return Holder.getInstance();
    }

    private static final class Holder {
        private static final CallbackProvider INSTANCE = new CallbackProvider();

        static CallbackProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each call creates a new FenbefenListMapper; only this provider, held lazily by Holder, is
     * shared.
     */
    public static FenbefenListMapper create() {
        return new FenbefenListMapper();
    }

    @Override
    public FenbefenListMapper get() {
        return create();
    }
}
