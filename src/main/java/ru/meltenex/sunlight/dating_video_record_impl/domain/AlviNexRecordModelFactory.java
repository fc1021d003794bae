/*
 * Supplies a new RecordLimitsProviderImpl, which needs no dependencies, on every get, through one
 * shared factory object.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain;

import dagger.internal.Factory;

public final class AlviNexRecordModelFactory implements Factory<RecordLimitsProviderImpl> {

    /**
     * This holder is loaded only on the first getInstance call, so class initialization creates
     * the shared factory lazily and thread-safely.
     */
    private static final class SingletonHolder {
        private static final AlviNexRecordModelFactory INSTANCE = new AlviNexRecordModelFactory();
    }

    public static AlviNexRecordModelFactory getInstance() {
        return AlviNexRecordModelFactory.SingletonHolder.INSTANCE;
    }

    public static RecordLimitsProviderImpl newInstance() {
        return new RecordLimitsProviderImpl();
    }

    @Override
    public RecordLimitsProviderImpl get() {
        return newInstance();
    }
}
