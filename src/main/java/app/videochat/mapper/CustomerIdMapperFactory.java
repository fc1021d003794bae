package app.videochat.mapper;

import dagger.internal.Factory;

/**
 * The video chat engine's factory of the customer id mapper; the mapper takes nothing, so one factory
 * serves every graph.
 */
public final class CustomerIdMapperFactory implements Factory<CustomerIdMapper> {
    private static final CustomerIdMapperFactory INSTANCE = new CustomerIdMapperFactory();

    @Override
    public CustomerIdMapper get() {
        return newInstance();
    }

    public static CustomerIdMapperFactory create() {
        return INSTANCE;
    }

    public static CustomerIdMapper newInstance() {
        return new CustomerIdMapper();
    }
}
