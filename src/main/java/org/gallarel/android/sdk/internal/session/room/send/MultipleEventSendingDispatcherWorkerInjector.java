/*
 * Sets three dependencies on a MultipleEventSendingDispatcherWorker by writing its fields
 * directly: the work manager provider, the room timeline and the local echo repository. The
 * methods are independent and can run in any order, but each field keeps its earlier value until
 * its own method is called.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.timeline.RoomTimeline;

public final class MultipleEventSendingDispatcherWorkerInjector {
  public static void injectWorkManagerProvider(MultipleEventSendingDispatcherWorker instance,
      WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }

  public static void injectRoomTimeline(MultipleEventSendingDispatcherWorker instance,
      RoomTimeline roomTimeline) {
    instance.roomTimeline = roomTimeline;
  }

  public static void injectLocalEchoRepository(MultipleEventSendingDispatcherWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }
}
