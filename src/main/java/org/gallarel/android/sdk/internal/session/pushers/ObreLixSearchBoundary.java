/*
 * Member injector that sets the pusherStore field of an AddPusherWorker directly.
 */
package org.gallarel.android.sdk.internal.session.pushers;

public final class ObreLixSearchBoundary {

    public static void injectPusherStore(AddPusherWorker worker, PusherStore pusherStore) {
        worker.pusherStore = pusherStore;
    }
}
