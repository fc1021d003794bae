package app.videochat.mapper;

import dagger.internal.Factory;

/** The video chat engine's factory of the MemberNameMapper; the mapper takes nothing, so one factory serves every graph. */
public final class MemberNameMapperFactory implements Factory<MemberNameMapper> {
    private static final MemberNameMapperFactory INSTANCE = new MemberNameMapperFactory();

    @Override
    public MemberNameMapper get() {
        return newInstance();
    }

    public static MemberNameMapperFactory create() {
        return INSTANCE;
    }

    public static MemberNameMapper newInstance() {
        return new MemberNameMapper();
    }
}
