/*
 * Builds a TypingTask from a key supplied by the caller plus a SympathyDataMapper fetched from its
 * provider at the moment create is called. The key is chosen at run time, the mapper comes from
 * injection, and each call builds a new task.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import javax.inject.Provider;

public final class TypingTaskFactoryImpl {
    private final Provider<SympathyDataMapper> eventDataSourceProvider;
    public TypingTaskFactoryImpl(Provider<SympathyDataMapper> eventDataSourceProvider) {
        this.eventDataSourceProvider = eventDataSourceProvider;
    }

    public TypingTask create(String stateKey) {
        return newInstance(stateKey, eventDataSourceProvider.get());
    }

    public static TypingTask newInstance(String stateKey, SympathyDataMapper eventDataSource) {
        return new TypingTask(stateKey, eventDataSource);
    }

    public static TypingTaskFactoryImpl create(Provider<SympathyDataMapper> eventDataSourceProvider) {
        return new TypingTaskFactoryImpl(eventDataSourceProvider);
    }
}
