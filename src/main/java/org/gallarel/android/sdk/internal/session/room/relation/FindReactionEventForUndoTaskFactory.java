/*
 * Supplies DefaultFindReactionEventForUndoTask objects to the Dagger graph. Each is built from a
 * Monarchy and a String, both read from their providers at call time.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindReactionEventForUndoTaskFactory implements Factory<DefaultFindReactionEventForUndoTask> {
    private final Provider<Monarchy> monarchyProvider;
    /**
     * This String is drawn from the graph on every get() and is passed second to the task
     * constructor, after the Monarchy.
     */
    private final Provider<String> stringProvider;

    public FindReactionEventForUndoTaskFactory(Provider<Monarchy> provider, Provider<String> provider2) {
        this.monarchyProvider = provider;
        this.stringProvider = provider2;
    }

    public static FindReactionEventForUndoTaskFactory create(Provider<Monarchy> provider, Provider<String> provider2) {
        return new FindReactionEventForUndoTaskFactory(provider, provider2);
    }

    /**
     * This static path is for callers already holding both values. The order, Monarchy then
     * String, must match the constructor.
     */
    public static DefaultFindReactionEventForUndoTask newInstance(Monarchy monarchy, String str) {
        return new DefaultFindReactionEventForUndoTask(monarchy, str);
    }

    @Override // javax.inject.Provider
    public DefaultFindReactionEventForUndoTask get() {
        return newInstance(this.monarchyProvider.get(), this.stringProvider.get());
    }
}
