package org.gallarel.android.sdk.internal.crypto.verification;

import Ne.a_2;

import kotlinx.coroutines.H_2;

import dagger.internal.Factory;

import settings.Settings2;

import org.gallarel.android.sdk.internal.crypto.tasks.SendTask;
import org.gallarel.android.sdk.internal.session.room.send.RoomSender;

/**
 * Dagger factory that returns a new VerificationTransaction on each get(). It is assembled from a
 * SendTask, the user and device ids, a RoomSender, an H_2 and Settings2.
 */
public final class VerificationTaskFactory implements Factory<VerificationTransaction> {
    private final a_2<String> deviceIdProvider;
    private final a_2<RoomSender> roomSenderProvider;
    private final a_2<SendTask> taskProvider;
    private final a_2<String> userIdProvider;
    private final a_2<Settings2> cryptoStoreProvider;
    /**
     * Despite its name, this field provides H_2, the value passed to newInstance as
     * coroutineScope.
     */
    private final a_2<H_2> coroutineDispatcherProvider;

    /**
     * Providers two and three are the user id then the device id, both String-typed. RoomSender is
     * fourth and H_2 fifth, and any reorder must be mirrored in create() and newInstance().
     */
    public VerificationTaskFactory(a_2<SendTask> provider, a_2<String> provider2, a_2<String> provider3, a_2<RoomSender> provider4, a_2<H_2> provider5, a_2<Settings2> provider6) {
        this.taskProvider = provider;
        this.userIdProvider = provider2;
        this.deviceIdProvider = provider3;
        this.roomSenderProvider = provider4;
        this.coroutineDispatcherProvider = provider5;
        this.cryptoStoreProvider = provider6;
    }

    public static VerificationTaskFactory create(a_2<SendTask> provider, a_2<String> provider2, a_2<String> provider3, a_2<RoomSender> provider4, a_2<H_2> provider5, a_2<Settings2> provider6) {
        return new VerificationTaskFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static VerificationTransaction newInstance(SendTask sendTask, String str, String str2, RoomSender roomSender, H_2 coroutineScope, Settings2 settings2) {
        return new VerificationTransaction(sendTask, str, str2, roomSender, coroutineScope, settings2);
    }

    @Override
    public VerificationTransaction get() {
        // Arguments follow the parameter order of newInstance exactly, so the H_2 is passed fifth
        // and Settings2 last.
        return newInstance(this.taskProvider.get(), this.userIdProvider.get(), this.deviceIdProvider.get(), this.roomSenderProvider.get(), this.coroutineDispatcherProvider.get(), this.cryptoStoreProvider.get());
    }
}
