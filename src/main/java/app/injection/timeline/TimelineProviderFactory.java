/*
 * Builds a MembershipEventHandler from three injected values each time get() is called. The
 * constructor and create() only store the three providers. get() pulls one value from each
 * provider and passes them to provideInstance, which calls the handler constructor directly with
 * no caching.
 */
package app.injection.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.j_2;
import org.gallarel.android.sdk.internal.session.call.b_2;
import org.gallarel.android.sdk.internal.session.room.timeline.k_2;

public final class TimelineProviderFactory implements Factory<MembershipEventHandler> {
  private final Provider<k_2> timelineProvider;

  private final Provider<b_2> callServiceProvider;

  private final Provider<j_2> databaseProvider;

  public TimelineProviderFactory(Provider<k_2> timelineProvider, Provider<b_2> callServiceProvider, Provider<j_2> databaseProvider) {

    this.timelineProvider = timelineProvider;

    this.callServiceProvider = callServiceProvider;

    this.databaseProvider = databaseProvider;
  }

  public static TimelineProviderFactory create(Provider<k_2> timelineProvider, Provider<b_2> callServiceProvider, Provider<j_2> databaseProvider) {
    return new TimelineProviderFactory(timelineProvider, callServiceProvider, databaseProvider);
  }

  /**
   * Static, so callers holding plain values can build a handler without wrapping them in
   * providers. The argument order must match the handler constructor.
   */
  public static MembershipEventHandler provideInstance(k_2 timelineEventProcessor, b_2 callService, j_2 databaseInstance) {
    return new MembershipEventHandler(timelineEventProcessor, callService, databaseInstance);
  }

  @Override
  public MembershipEventHandler get() {
    // The providers are queried in declaration order on every call, and each call returns a new
    // handler.
    return provideInstance(timelineProvider.get(), callServiceProvider.get(), databaseProvider.get());
  }
}
